/*
 * Renders one of eleven Compose UI fragments, chosen by the integer kind. The fragments are a
 * search close button, a recipe picker body, account details, sheet options, a pair of dropdown
 * items, an empty-search retry screen, an image option tile, bottom sheet content, a cookbook
 * list, import top-bar actions and an onboarding button. The object captures three untyped values,
 * primary, secondary and tertiary, and each branch of invoke casts them to the types that branch
 * needs. The three invoke arguments are never read directly; render forwards them to the
 * composable body as its scope, composer and changed flags. Click handlers are built inside
 * remember calls, so a recomposition reuses the same handler object until one of its keys changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search

import com.pellafen.R
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AccountMenuItems
import app.account.AccountNavigation
import app.account.ActionItemText
import app.account.ImportAction
import app.account.LaunchAction
import app.account.LaunchItemText
import app.actions.ListCallback
import app.actions.NavigateAction
import app.actions.RetryLabel
import app.actions.ScreenAction
import app.actions.ToggleAction
import app.ui.cookbook.CookbookList
import app.dialogs.ImageOptionAction
import app.cookbook.screen2.EmptyState
import app.grid.RecipeGridCells
import app.handlers.SelectionToggle
import app.handlers.ViewModelAction
import app.importtext.ImportButtonLabel
import app.importtext.TopBarIcon
import app.layout.SheetContainer
import app.menu.MenuItemAction
import app.menu.SheetOptions
import app.model.SheetItem
import app.onboarding.OnboardingButtonLabel
import app.recipe.list.RecipeGrid as RecipePickerList
import app.selection.SelectionClear
import app.selection.SheetSelectAction
import app.sheet.BottomSheetContent
import theme.AppColors.Accent
import theme.AppColors.errorIconTint as Danger
import theme.AppColors.disabled as Disabled
import theme.AppColors.Primary
import theme.AppColors.TextPrimary as TextBody
import theme.AppColors.Muted as TextDisabled
import theme.AppColors.TextSecondary
import theme.AppColors.Title as TextTitle
import app.widgets.ImageOptionTile
import app.widgets.TopBarButton
import com.pellafen.data.network.model.Cookbook
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * The meaning of primary, secondary and tertiary depends on kind alone. A value whose runtime type
 * does not match what that kind's branch casts it to throws a ClassCastException when the fragment
 * is first composed.
 */
class ScreenContentLambda(val primary: Any?, val tertiary: Any?, val secondary: Any?, val kind: Int) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * Puts kind first and reorders the rest into the primary constructor's order. The caller picks
     * kind, so it must match the types the chosen branch expects of tertiary, primary and
     * secondary.
     */
    constructor(kind: Int, tertiary: MutableState<*>, primary: Any?, secondary: Any?) :
        this(primary, tertiary, secondary, kind)

    /**
     * Fixes kind at 6, the image option tile. Here primary is the dismiss callback and secondary
     * the pick callback that branch casts and hands to ImageOptionAction.
     */
    constructor(tertiary: MutableState<*>, primary: () -> Unit, secondary: (Any?) -> Unit) :
        this(primary, tertiary, secondary, 6)

    /**
     * Fixes kind at 4, the two dropdown items. The launcher goes into secondary and the plain
     * action into primary, which is where that branch reads them.
     */
    constructor(secondary: ManagedActivityResultLauncher<*, *>, primary: () -> Unit, tertiary: MutableState<*>) :
        this(primary, tertiary, secondary, 4)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 through 9 each have their own branch. Any other value, such as 10 or -1, falls
        // to the else branch and draws the onboarding button. Every branch returns whatever render
        // returns.
        when (kind) {
            0 -> {
                // The RowScope receiver comes from p1 but is not used inside. The body only needs
                // the close action and the icon.
                return render<RowScope>(p1, p2, p3) {
                    val onClose = primary as () -> Unit
                    // The action is rebuilt only when onClose changes. The two MutableState values
                    // are read from tertiary and secondary at that moment and kept inside the
                    // remembered object.
                    val onClick = remember(onClose) {
                        CloseSearchAction(onClose, tertiary as MutableState<*>, secondary as MutableState<*>, 1)
                    }
                    IconButton(onClick = onClick, content = CloseIcon)
                }
            }
            1 -> {
                // p1 arrives as the Scaffold-style PaddingValues. It is applied before
                // fillMaxSize, so the box fills only the space left inside the padding.
                return render<PaddingValues>(p1, p2, p3) { paddingValues ->
                    Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // Reading the state's value during composition subscribes this
                            // fragment to it. Flipping tertiary between true and false swaps the
                            // grid for the list, or back, on the next recomposition.
                            when ((tertiary as MutableState<Boolean>).value) {
                                true -> {
                                    // The grid takes its column layout from RecipeGridCells and
                                    // its items from ListCallback(9). Both gaps are 16 dp, and the
                                    // top padding puts 16 dp between the grid and the column's top
                                    // edge.
                                    LazyVerticalGrid(
                                        columns = RecipeGridCells(),
                                        verticalArrangement = Arrangement.spacedBy(16.dp),
                                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                                        content = remember { ListCallback(9) }
                                    )
                                }
                                else -> {
                                    // Only the MutableState itself is checked by the cast. A value
                                    // that is not a List<String> surfaces later, when
                                    // RecipePickerList uses it.
                                    val recipes = secondary as MutableState<List<String>>
                                    // An empty list shows EmptyState(true) in place of the picker.
                                    // For example, a list of zero names never reaches
                                    // RecipePickerList.
                                    when (recipes.value.isEmpty()) {
                                        true -> {
                                            EmptyState(true)
                                        }
                                        else -> {
                                            // The arguments are the names, false, an empty
                                            // selection set, two keyless remembered callbacks,
                                            // null and the primary callback. They are passed
                                            // positionally, so their order must match
                                            // RecipePickerList's parameters.
                                            RecipePickerList(
                                                recipes.value,
                                                false,
                                                emptySet(),
                                                remember { ListCallback(10) },
                                                remember { ListCallback(11) },
                                                null,
                                                primary as (Any?) -> Unit
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // Account screen. It reads the user from primary, the NavHostController from
                // secondary and the menu's open flag from tertiary.
                return render<PaddingValues>(p1, p2, p3) { paddingValues ->
                    val user = primary as RMUser
                    val navController = secondary as NavHostController
                    val showMenu = tertiary as MutableState<Boolean>
                    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                        Column(modifier = Modifier.fillMaxWidth().padding()) {
                            Spacer(Modifier.height(8.dp))
                            // The white background is drawn only behind the inner column. The 8 dp
                            // spacers above each card leave gaps that show the parent background.
                            Box(modifier = Modifier.background(Color.White)) {
                                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                                    Text(
                                        text = stringResource(R.string.account_login_details_header),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Spacer(Modifier.height(16.dp))
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Google accounts only show the domain of their e-mail address
                                        val email = if (user.provider == "google.com") {
                                            "XXXXX@" + user.email.substringAfter("@")
                                        } else {
                                            user.email
                                        }
                                        Text(text = email, style = MaterialTheme.typography.bodyMedium)
                                        if (user.provider != "google.com") {
                                            Box {
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_chevron_right),
                                                    contentDescription = "Change account details",
                                                    modifier = Modifier.clip(CircleShape)
                                                        .clickable(onClick = remember { ToggleAction(showMenu, 14) }),
                                                    tint = TextSecondary
                                                )
                                                // The menu is open exactly while showMenu.value is
                                                // true. It is anchored at the top end of the
                                                // surrounding Box, next to the chevron.
                                                DropdownMenu(
                                                    expanded = showMenu.value,
                                                    onDismissRequest = remember { ToggleAction(showMenu, 15) },
                                                    modifier = Modifier.align(Alignment.TopEnd),
                                                    containerColor = Color.White
                                                ) {
                                                    // The menu items get both the controller and the
                                                    // flag, so that choosing an item can navigate and
                                                    // also change showMenu.
                                                    AccountMenuItems(navController, showMenu)
                                                }
                                            }
                                        }
                                    }
                                    if (user.provider == "google.com") {
                                        Text(
                                            text = stringResource(R.string.account_google_sign_in_note),
                                            modifier = Modifier.padding(2.dp),
                                            color = TextSecondary,
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                    }
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            Box(modifier = Modifier.background(Color.White)) {
                                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                                    Text(
                                        text = stringResource(R.string.account_actions_header),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Spacer(Modifier.height(32.dp))
                                    // The whole row and the chevron icon carry separate click
                                    // handlers, AccountNavigation with 0 and with 1. A tap on the
                                    // icon is handled by the icon's handler, not by the row's.
                                    Row(
                                        modifier = Modifier.fillMaxWidth().clickable(
                                            onClick = remember(navController) { AccountNavigation(navController, 0) }
                                        ),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = stringResource(R.string.settings_title_delete_account),
                                            color = Danger,
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                        Icon(
                                            painter = painterResource(R.drawable.ic_chevron_right),
                                            contentDescription = "Go to delete account",
                                            modifier = Modifier.clip(CircleShape).clickable(
                                                onClick = remember(navController) { AccountNavigation(navController, 1) }
                                            ),
                                            tint = Danger
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // A bottom-sheet body. The confirm and select callbacks and the sheet state are
                // handed unchanged to SheetOptions inside SheetContainer.
                return render<ColumnScope>(p1, p2, p3) {
                    val onConfirm = primary as (Any?, Any?) -> Unit
                    val onSelect = secondary as (Any?) -> Unit
                    val state = tertiary as MutableState<*>
                    SheetContainer {
                        SheetOptions(onConfirm, onSelect, state)
                    }
                }
            }
            4 -> {
                return render<ColumnScope>(p1, p2, p3) {
                    // This branch expects kind 4 from the launcher constructor, with the launcher
                    // in secondary and the plain action in primary.
                    val launcher = secondary as ManagedActivityResultLauncher<*, *>
                    val expanded = tertiary as MutableState<*>
                    DropdownMenuItem(
                        text = LaunchItemText,
                        onClick = remember(launcher) { LaunchAction(launcher, expanded, 0) }
                    )
                    val onAction = primary as () -> Unit
                    DropdownMenuItem(
                        text = ActionItemText,
                        onClick = remember(onAction) { MenuItemAction(onAction, expanded, 4) }
                    )
                }
            }
            5 -> {
                // Empty-search screen: an image, a title, a 280 dp wide centred message and a
                // retry button. The column centres all of them in the padded area.
                return render<PaddingValues>(p1, p2, p3) { paddingValues ->
                    Column(
                        modifier = Modifier.padding(paddingValues).fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.burnt_toast),
                            contentDescription = "Burnt Toast",
                            modifier = Modifier.size(150.dp)
                        )
                        Spacer(Modifier.height(32.dp))
                        Text(
                            text = stringResource(R.string.search_empty_title),
                            color = TextTitle,
                            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.search_empty_message),
                            modifier = Modifier.width(280.dp),
                            color = TextBody,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.height(16.dp))
                        // ButtonColors takes container, content, disabled container and disabled
                        // content in that order. A disabled button therefore shows white text on
                        // the Disabled colour.
                        val colors = ButtonColors(Primary, Color.White, Disabled, Color.White)
                        val isLoading = tertiary as MutableState<Boolean>
                        val onRetry = primary as (Any?, Any?) -> Unit
                        val context = secondary as Context
                        // fillMaxWidth(0.7f) makes the button 70 percent of the column width. For
                        // example, a 400 dp column gives a 280 dp button.
                        Button(
                            modifier = Modifier.fillMaxWidth(0.7f),
                            enabled = !isLoading.value,
                            onClick = remember(onRetry, context) { ScreenAction(onRetry, isLoading, context, 5, false) },
                            colors = colors
                        ) {
                            // The label receives the loading flag, so it can change along with the
                            // enabled state.
                            RetryLabel(isLoading)
                        }
                    }
                }
            }
            6 -> {
                // Here the scope argument p1 is a MutableState<Boolean>. It is used as a remember
                // key and is passed into the click action.
                return render<MutableState<Boolean>>(p1, p2, p3) { showImageOptionDialog ->
                    // The tile sits in a row, so it takes the row's weight modifier
                    val modifier = with(RowScopeInstance) { Modifier.weight(1f) }
                    // painterResource and stringResource resolve against the current configuration
                    // on each composition, so a locale change updates the tile text.
                    val painter = painterResource(R.drawable.ic_photo_camera)
                    val title = stringResource(R.string.image_option_take_photo)
                    val description = stringResource(R.string.image_option_take_photo)
                    val state = tertiary as MutableState<*>
                    val onDismiss = primary as () -> Unit
                    val onPick = secondary as (Any?) -> Unit
                    // All four values are keys. A new dismiss callback, dialog flag, pick callback
                    // or state object replaces the handler on the next recomposition.
                    val onClick = remember(state, onDismiss, showImageOptionDialog, onPick) {
                        ImageOptionAction(onDismiss, showImageOptionDialog, onPick, state)
                    }
                    ImageOptionTile(modifier, painter, title, description, onClick)
                }
            }
            7 -> {
                // Bottom-sheet item content. primary must be a SheetItem, and the selection
                // callback wraps secondary together with the state in tertiary.
                return render<ColumnScope>(p1, p2, p3) {
                    val onSelect = secondary as (Any?) -> Unit
                    val onItemSelected = remember(onSelect) {
                        // Keyed on onSelect only, so the tertiary state captured first stays
                        // inside the action until onSelect changes.
                        SheetSelectAction(onSelect, tertiary as MutableState<*>, 3)
                    }
                    BottomSheetContent(primary as SheetItem, onItemSelected)
                }
            }
            8 -> {
                return render<PaddingValues>(p1, p2, p3) { paddingValues ->
                    val response = (primary as RMCookbookScreenViewModel).cookbooksResult?.value
                    val modifier = Modifier.padding(paddingValues)
                    // The same SnapshotStateList is shared by the toggle action, the clear action
                    // and CookbookList. Changes made through either action are seen by the list on
                    // the next recomposition.
                    val selected = tertiary as SnapshotStateList<Cookbook>
                    val onToggle = remember(selected) { SelectionToggle(selected, 0) }
                    val onClear = remember(selected) { SelectionClear(selected, 29) }
                    val navController = secondary as NavHostController
                    // Keyed on navController, so opening a cookbook always uses the controller
                    // from the latest composition.
                    val onOpen = remember(navController) { NavigateAction(navController, 4) }
                    CookbookList(response, onToggle, selected, onClear, modifier, onOpen)
                }
            }
            9 -> {
                return render<RowScope>(p1, p2, p3) {
                    // Import-from-text top bar. A close button built from the view model is
                    // followed by an import button whose state depends on the text field.
                    val viewModel = primary as RMImportFromTextViewModel
                    val onClose = remember(viewModel) { ViewModelAction(viewModel, 3) }
                    TopBarButton(null, onClose, TopBarIcon)
                    // The container stays transparent whether enabled or not. Only the text colour
                    // switches, from Primary to TextDisabled, when there is no text.
                    val colors = ButtonColors(Color.Transparent, Primary, Color.Transparent, TextDisabled)
                    // Only an empty string disables import. Whitespace still counts as text: "  "
                    // has length 2, so the button stays enabled.
                    val hasText = (tertiary as MutableState<TextFieldValue>).value.text.isNotEmpty()
                    val onImport = secondary as (Any?) -> Unit
                    // Rebuilt when either the view model or the import callback changes, so a
                    // submit always reaches the current pair.
                    val onSubmit = remember(viewModel, onImport) { ImportAction(22, viewModel, onImport) }
                    TextButton(onClick = onSubmit, enabled = hasText, colors = colors, content = ImportButtonLabel)
                }
            }
            else -> {
                // Fallback for every kind not matched above. It draws a full-width onboarding
                // button 48 dp tall in the Accent colour.
                return render<AnimatedVisibilityScope>(p1, p2, p3) {
                    val colors = ButtonColors(Accent, Color.White, Disabled, Color.White)
                    val modifier = Modifier.fillMaxWidth().height(48.dp)
                    val viewModel = primary as RMOnboardingViewModel
                    val pages = secondary as List<*>
                    val state = tertiary as MutableState<*>
                    // Keyed on all three captured values. Replacing the view model, the page list
                    // or the state object creates a new click action.
                    val onClick = remember(viewModel, pages, state) { ScreenAction(viewModel, pages, state, 22) }
                    Button(onClick = onClick, modifier = modifier, colors = colors, content = OnboardingButtonLabel)
                }
            }
        }
    }

    // A composable lambda compiles to a ComposableLambda that also takes the composer and the changed
    // flags, so the arguments handed to invoke are passed on to it unchanged. (A cast to a plain
    // three-argument function type fails: Kotlin checks the arity, and a ComposableLambda counts as
    // a two-argument function first.)
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(scope: Any?, composer: Any?, changed: Any?, content: @Composable (T) -> Unit): Any? =
        (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
}
