/*
 * Building blocks that OnboardingShortcutScreen and TitleEditorField assemble: grid settings and
 * item emission for post lists, banners, bottom-sheet bodies, the subscribe label and the save
 * button content. None of them owns state. The sheet bodies receive MutableState holders from the
 * caller and write to them, and the caller decides from those flags which sheet is composed.
 * ImportsInfoSheetContent and ShortcutTutorialContent share currentHelpArticle: the first stores
 * an article address in it, and the second reads it only when its button is tapped, so the latest
 * value wins.
 */
package ui.composables

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cookbook.screen.PickerOption
import app.recipe.list.RecipeListItem
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import theme.AppColors

// The pieces of the home header (OnboardingShortcutScreen) and of PostIdsList.

/** Two cards per row, as in the cookbooks grid. */
internal fun PostGridCells(): GridCells = GridCells.Fixed(2)

/** One recipe card per post id; a tap opens "recipe/<id>". */
internal fun LazyGridScope.postGridItems(postIds: List<String>, viewModel: RecipeListViewModel, onClick: (String) -> Unit) {
    // Keys come from postIds, so each id must appear once, because LazyGrid throws when two items
    // share a key. Each cell gets its index together with the whole list, not the id alone. The
    // remaining arguments are fixed here, so every cell is built the same way and only onClick
    // comes from the caller.
    items(postIds.size, key = { postIds[it] }) { index ->
        RecipeListItem(index, postIds, viewModel, emptySet(), false, {}, {}, onClick)
    }
}

/**
 * openScreen receives the plain route string, so the name must match a destination known to
 * whatever navigates on it.
 */
internal fun openSearchScreen(openScreen: (String) -> Unit) {
    openScreen("search_recipes")
}

/**
 * Color.Unspecified as tint draws the crown drawable in its own colours rather than tinting it.
 * The Text sets no colour, so it takes the content colour of the Button it sits in.
 */
@Composable
internal fun SubscribeButtonLabel() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(painterResource(R.drawable.ic_crown), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Unspecified)
        Text(stringResource(R.string.paywall_subscribe), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The banner that counts the imports left; a tap explains the limit. */
@Composable
internal fun ImportsRemainingBanner(onClick: () -> Unit, content: @Composable () -> Unit) {
    // Clipping comes before background and clickable, so both the tinted fill and the press ripple
    // stay inside the rounded corners. Padding comes after clickable, so the padded area is
    // tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withClipShape(RoundedCornerShape(12.dp))
            .background(AppColors.Accent.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * "N imports left". For a subscriber (no subscribe button shown) the count is not limited, so the
 * banner says so instead.
 */
@Composable
internal fun ImportsRemainingText(showSubscribeButton: Boolean, remainingImports: Int) {
    // With the subscribe button shown, a count of exactly 1 uses the singular string. Any other
    // value, 0 or negative included, uses the plural string with "{0}" replaced, so 3 gives that
    // string with "3" in place of the marker.
    val text = if (showSubscribeButton) {
        if (remainingImports == 1) stringResource(R.string.imports_left_singular) else stringResource(R.string.imports_left_plural).replace("{0}", "$remainingImports")
    } else {
        stringResource(R.string.subscription_active_message)
    }
    Text(text, fontSize = 14.sp, fontWeight = FontWeight.Medium, color = AppColors.TextPrimary)
}

/** Suggests adding the app to the share menu; a tap opens the shortcut tutorial. */
@Composable
internal fun ShortcutBanner(onClick: () -> Unit) {
    // ColorPalette holds packed Longs, and toULong hands the same bits to the Color value class,
    // so the colour itself is not converted. As in ImportsRemainingBanner, clipping precedes
    // border and clickable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .withClipShape(RoundedCornerShape(12.dp))
            .border(1.dp, Color(ColorPalette.border.toULong()), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text(stringResource(R.string.shortcut_card_title), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        Spacer(Modifier.height(4.dp))
        Text(stringResource(R.string.shortcut_card_message), fontSize = 14.sp, color = Color(ColorPalette.secondaryText.toULong()))
    }
}

/** The Cookbooks / Recipes choices; picking one closes the sheet. */
@Composable
internal fun OptionPickerSheetContent(
    showOptionsState: MutableState<Boolean>,
    selectedOption: PickerOption,
    onSelectionChange: (PickerOption) -> Unit,
) {
    // The options are rebuilt on each composition, so selection is compared by key rather than by
    // identity.
    val options = listOf(PickerOption("Cookbooks", R.string.home_tab_cookbooks), PickerOption("Recipes", R.string.home_tab_recipes))
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp)) {
        for (option in options) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The sheet is closed first on every tap. onSelectionChange fires only for
                        // a different key, so tapping the current option just closes the sheet.
                        showOptionsState.value = false
                        if (option.key != selectedOption.key) onSelectionChange(option)
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(option.titleRes), fontSize = 16.sp, color = AppColors.TextPrimary)
                if (option.key == selectedOption.key) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.Accent)
                }
            }
        }
    }
}

/** Explains the free-import limit and points to the shortcut guide. */
@Composable
internal fun ImportsInfoSheetContent(currentHelpArticle: MutableState<String>, showTutorialState: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        Text(stringResource(R.string.subscription_inactive_message), fontSize = 16.sp, color = AppColors.TextPrimary)
        Spacer(Modifier.height(16.dp))
        // The article is stored before the tutorial flag is raised, so the tutorial's button opens
        // this article. showDialogState is not touched here, so the info sheet stays requested
        // while the tutorial sheet opens.
        TextButton(onClick = {
            currentHelpArticle.value = "https://help.app.example/articles/11649050-add-app-to-your-shortcuts"
            showTutorialState.value = true
        }) {
            Text(stringResource(R.string.guide_setup_shortcuts_title), color = AppColors.Accent)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShortcutTutorialSheet(sheetState: SheetState, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // The caller's SheetState drives expansion. onDismiss runs when the user swipes the sheet away
    // or taps outside it, and the sheet goes away only when the caller clears its flag.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Color.White) {
        content()
    }
}

/** The shortcut guide: what to do, and the help article in the browser. */
@Composable
internal fun ShortcutTutorialContent(currentHelpArticle: MutableState<String>) {
    // The context is captured during composition, since LocalContext cannot be read inside the
    // click lambda.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        Text(stringResource(R.string.guide_setup_shortcuts_title), fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.shortcut_card_message), fontSize = 14.sp, color = Color(ColorPalette.secondaryText.toULong()))
        Spacer(Modifier.height(20.dp))
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        // runCatching discards any exception, for example ActivityNotFoundException when no app
        // handles the address, and the tap then does nothing.
        Button(
            onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(currentHelpArticle.value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
        ) {
            Text(stringResource(R.string.settings_help))
        }
    }
}

// The pieces of TitleEditorField (naming or renaming a cookbook).

@Composable
internal fun TitleFieldLabel() {
    // Slot content for the OutlinedTextField label in TitleEditorField.
    Text(stringResource(R.string.label_text))
}

@Composable
internal fun TitleFieldPlaceholder() {
    Text(stringResource(R.string.cookbook_title_placeholder))
}

/** "Save", or a small spinner while the save runs. */
@Composable
internal fun SaveButtonContent(isSaving: MutableState<Boolean>) {
    // Reading isSaving.value here makes this slot recompose when TitleEditorField sets or clears
    // the flag. The spinner replaces the label and shows no progress amount.
    if (isSaving.value) {
        androidx.compose.material3.CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.button_save), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
