/*
 * Top-level composables for the home screen, its loading placeholders, meal-type badges and the
 * cookbook title editor, compiled into the ScreenComposablesKt facade class that JvmMultifileClass
 * lets several files share. OnboardingShortcutScreen holds the visibility flags for its three
 * bottom sheets as remembered state and passes them to the header parts, which flip them; each
 * sheet is composed only while its flag is true. TitleEditorField owns the edited text and a
 * saving flag, and it hands onSave a callback that clears the flag, so the caller decides when the
 * button becomes usable again. The skeleton and badge composables keep no state apart from the
 * progress animation.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import app.cookbook.screen.PickerOption
import kotlinx.coroutines.flow.Flow
import theme.AppColors
import com.pellafen.R
import app.recipe.list.shimmer

/**
 * Without an explicit viewModel, hiltViewModel takes one from the nearest ViewModelStoreOwner, so
 * every list under the same owner shares that instance.
 */
@Composable
fun PostIdsList(
    postIds: List<String>,
    viewModel: RecipeListViewModel = hiltViewModel(),
    onClick: (String) -> Unit,
) {
    // rememberLazyGridState keeps the scroll position across recompositions and, being saveable,
    // across configuration changes.
    val gridState = rememberLazyGridState()
    // navigationBarsPadding keeps the last row above the system navigation bar. The content
    // padding is vertical only, so the 16 dp horizontal arrangement is the only gap between the
    // two columns.
    LazyVerticalGrid(
        columns = PostGridCells(),
        modifier = Modifier.navigationBarsPadding(),
        state = gridState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        postGridItems(postIds, viewModel, onClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingShortcutScreen(
    openScreen: (String) -> Unit,
    selectedOption: PickerOption,
    onSelectionChange: (PickerOption) -> Unit,
    showSubscribeButton: Boolean,
    remainingImports: Int,
    isImportsBannerVisible: Boolean?,
    hasShortcut: Boolean,
    handleOnboardingShortcutClick: () -> Unit,
    onSubscribe: () -> Unit,
    user: RMUser?,
    content: @Composable () -> Unit,
) {
    // Each flag shows one sheet: showTutorialState the shortcut tutorial, showDialogState the
    // imports info, and showOptionsState the Cookbooks / Recipes picker. They use remember, not
    // rememberSaveable, so a configuration change closes any open sheet.
    val showTutorialState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showDialogState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showOptionsState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // ImportsInfoSheetContent writes the same address again before opening the tutorial, and
    // ShortcutTutorialContent reads it only when its button is tapped.
    val currentHelpArticle: MutableState<String> =
        remember {
            mutableStateOf(
                "https://help.app.example/articles/11649050-add-app-to-your-shortcuts"
            )
        }
    // Both sheets skip the partially expanded state. The options sheet further down uses the
    // default state instead.
    val tutorialSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val importsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Everything in this column, including the caller's content at the end, shares the 16 dp
    // horizontal padding.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.logo_wordmark),
                contentDescription = "Dishly Logo",
                modifier = Modifier.width(100.dp),
            )
            // showSubscribeButton also selects the banner text in ImportsRemainingText, so the
            // button and the import count appear together.
            if (showSubscribeButton) {
                // The container is transparent, so only the gradient border outlines the button.
                // The clip uses the same 18 dp radius as shape, so the ripple follows the pill
                // outline.
                Button(
                    onClick = { onSubscribe() },
                    modifier = Modifier
                        .height(36.dp)
                        .withClipShape(RoundedCornerShape(18.dp)),
                    shape = RoundedCornerShape(18.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Black,
                        disabledContainerColor = Color.Black,
                        disabledContentColor = Color.Black,
                    ),
                    border = BorderStroke(
                        1.dp,
                        Brush.linearGradient(listOf(Color(0xFFFFC531), AppColors.Accent)),
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                ) {
                    SubscribeButtonLabel()
                }
            }
        }

        if (hasShortcut) {
            // A null visibility flag is treated the same as hidden.
            if (isImportsBannerVisible == true) {
                // A tap on the banner opens the imports info sheet. The banner text switches
                // between the import count and the subscribed message.
                ImportsRemainingBanner(onClick = { showDialogState.value = true }) {
                    ImportsRemainingText(showSubscribeButton, remainingImports)
                }
                Spacer(Modifier.height(24.dp))
            }
        } else {
            // The shortcut banner appears only when no shortcut exists. Tapping it reports the
            // click and then opens the tutorial.
            ShortcutBanner(onClick = {
                handleOnboardingShortcutClick()
                showTutorialState.value = true
            })
            Spacer(Modifier.height(24.dp))
        }

        // indication = null removes the ripple from the picker title. The tap only raises
        // showOptionsState, and the chosen option comes back through onSelectionChange.
        Row(
            modifier = Modifier
                .withClipShape(RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { showOptionsState.value = true },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(selectedOption.titleRes),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.width(8.dp))
            Icon(painter = painterResource(R.drawable.ic_dropdown), contentDescription = "Dropdown")
        }
        Spacer(Modifier.height(12.dp))

        // The search entry is shown only to a signed-in user for whom hasMoreImportsThan(2) is
        // true.
        if (user != null && user.hasMoreImportsThan(2)) {
            // Clipping before border and clickable keeps the outline and touch feedback on the 24
            // dp rounded shape. A tap navigates to the search route through openSearchScreen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .withClipShape(RoundedCornerShape(24.dp))
                    .border(1.dp, Color.LightGray, RoundedCornerShape(24.dp))
                    .clickable { openSearchScreen(openScreen) },
                contentAlignment = Alignment.CenterStart,
            ) {
                Row(
                    modifier = Modifier.padding(start = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = "Search")
                    Text(text = stringResource(R.string.home_search_recipes))
                }
            }
            Spacer(Modifier.height(16.dp))
        }
        content()
    }

    // The sheets sit outside the Column, so they draw over the whole screen and not inside its
    // padding.
    if (showOptionsState.value) {
        // It closes either on dismiss or when OptionPickerSheetContent clears the same flag after
        // a pick.
        ModalBottomSheet(
            onDismissRequest = { showOptionsState.value = false },
            containerColor = Color.White,
        ) {
            OptionPickerSheetContent(showOptionsState, selectedOption, onSelectionChange)
        }
    }

    if (showDialogState.value) {
        // The info sheet stays open when its guide button raises showTutorialState. Both sheets
        // are then composed, with the tutorial after it.
        ModalBottomSheet(
            onDismissRequest = { showDialogState.value = false },
            sheetState = importsSheetState,
            containerColor = Color.White,
        ) {
            ImportsInfoSheetContent(currentHelpArticle, showTutorialState)
        }
    }

    if (showTutorialState.value) {
        // Reached from two places: the shortcut banner and the guide button in the imports info
        // sheet.
        ShortcutTutorialSheet(
            sheetState = tutorialSheetState,
            onDismiss = { showTutorialState.value = false },
        ) {
            ShortcutTutorialContent(currentHelpArticle)
        }
    }
}

@Composable
fun ProgressBarSkeleton(
    loadingProgress: Float,
    modifier: Modifier,
    trackColor: Color,
    progressColor: Color,
    shape: RoundedCornerShape = RoundedCornerShape(3.dp),
) {
    // Clamping keeps the target within 0..1, which is the range the fill fraction below expects.
    val animatedFloatValue =
        animateFloatAsState(
            targetValue = loadingProgress.coerceIn(0f, 1f),
        )
    // For example, loadingProgress 1.4 targets 1.0 and -0.2 targets 0.0. A jump from 0.2 to 0.6
    // animates through the values in between with the default spring.
    Box(
        modifier = modifier
            .withClipShape(shape)
            .background(trackColor, RectangleShape)
    ) {
        // The fill width is the animated fraction of the track, so 0.5 covers half of it. Both
        // boxes clip to shape, so the backgrounds use RectangleShape and the fill's leading edge
        // is rounded too.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .withClipShape(shape)
                .fillMaxWidth(animatedFloatValue.value)
                .background(progressColor, RectangleShape)
        )
    }
}

@Composable
fun LoadingSkeletonScreen(
    paddingValues: PaddingValues
) {
    // A fixed layout with no data: one title bar, a row of three cards and a column of six
    // icon-and-label rows. Each placeholder draws its grey background first and the shimmer over
    // the same shape.
    Column(modifier = Modifier.padding(paddingValues)) {
        Spacer(Modifier.height(25.dp))

        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            Box(
                Modifier
                    .width(73.dp)
                    .height(20.dp)
                    .background(AppColors.SkeletonGray, RoundedCornerShape(8.dp))
                    .shimmer(RoundedCornerShape(8.dp))
            )
        }

        Spacer(Modifier.height(17.dp))

        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only the size of the range matters here: three cards, and six rows further down.
            for (post in 1..3) {
                Box(
                    Modifier
                        .width(140.dp)
                        .height(130.dp)
                        .background(AppColors.SkeletonGray, RoundedCornerShape(8.dp))
                        .shimmer(RoundedCornerShape(8.dp))
                )
            }
        }

        Spacer(Modifier.height(46.dp))

        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
        ) {
            for (post in 1..6) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier
                            .size(30.dp)
                            .background(AppColors.SkeletonGray, CircleShape)
                            .shimmer(CircleShape)
                    )
                    Box(
                        Modifier
                            .width(73.dp)
                            .height(20.dp)
                            .background(AppColors.SkeletonGray, RoundedCornerShape(8.dp))
                            .shimmer(RoundedCornerShape(8.dp))
                    )
                }
            }
        }
    }
}

@Composable
fun MealTypeBadge(mealType: MealType, modifier: Modifier = Modifier) {
    // The when is exhaustive, so adding a MealType fails to compile until it has colors and a
    // label.
    val (containerColor, contentColor) = when (mealType) {
        // The content colour is the same for every meal type; only the container colour and the
        // label vary.
        MealType.BREAKFAST -> Color(0xFFFFE2EC) to Color(0xFF383751)
        MealType.LUNCH -> Color(0xFFFFECBC) to Color(0xFF383751)
        MealType.DINNER -> Color(0xFFCBF0F1) to Color(0xFF383751)
        MealType.SNACK -> Color(0xFFECDDFF) to Color(0xFF383751)
    }
    // The caller's modifier comes first, so any size or padding the caller gives sits outside the
    // coloured background. The 8 dp by 2 dp padding sits inside it.
    Box(
        modifier = modifier
            .background(containerColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        val label = when (mealType) {
            MealType.BREAKFAST -> R.string.meal_type_breakfast
            MealType.LUNCH -> R.string.meal_type_lunch
            MealType.DINNER -> R.string.meal_type_dinner
            MealType.SNACK -> R.string.meal_type_snack
        }
        Text(
            text = stringResource(label),
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun TitleEditorField(
    defaultTitle: String,
    onSave: (String, () -> Unit) -> Unit,
) {
    // The FocusRequester is remembered so that the same instance is attached to the field and used
    // by the effect.
    val focusRequester = remember { FocusRequester() }
    // The whole title starts selected, so typing replaces it.
    val text = remember {
        // remember has no key, so a later change to defaultTitle does not reset the text. For
        // "Dinner" the selection is TextRange(0, 6), covering all six characters.
        mutableStateOf(TextFieldValue(defaultTitle, TextRange(0, defaultTitle.length)))
    }
    // Focus is requested from an effect because the FocusRequester must first be attached by the
    // composed modifier.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // isSaving also drives SaveButtonContent, which swaps the label for a spinner.
    val isSaving = remember { mutableStateOf(false) }
    // Empty titles and repeat taps while a save is in progress are both blocked. The button
    // becomes usable again only when onSave invokes its callback.
    val canSave = text.value.text.isNotEmpty() && !isSaving.value
    // imePadding keeps the column above the on-screen keyboard while the keyboard is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = stringResource(R.string.cookbook_title_placeholder),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(20.dp))
        // singleLine keeps the title on one line. No length limit is set, so the only check is
        // canSave's non-empty test.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            label = { TitleFieldLabel() },
            placeholder = { TitleFieldPlaceholder() },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = AppColors.Primary,
                focusedLabelColor = AppColors.Neutral,
                unfocusedLabelColor = AppColors.Neutral,
                focusedBorderColor = AppColors.Primary,
                unfocusedBorderColor = AppColors.Neutral,
                disabledBorderColor = AppColors.Neutral,
                focusedPlaceholderColor = AppColors.Neutral,
                unfocusedPlaceholderColor = AppColors.Neutral,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // The flag is set before onSave runs, so the button turns disabled on the next
        // recomposition even when onSave finishes later. If onSave never invokes the callback, the
        // button stays disabled and keeps showing the spinner.
        Button(
            onClick = {
                isSaving.value = true
                onSave(text.value.text) { isSaving.value = false }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = canSave,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (canSave) AppColors.Primary else Color(0xFFF3F3F6),
                contentColor = if (canSave) Color.White else AppColors.Neutral,
            ),
        ) {
            SaveButtonContent(isSaving)
        }
    }
}

/**
 * graphicsLayer with clip = true crops everything drawn by the modifiers after it, including
 * background, border and ripple, to shape. Modifiers placed before it draw without this clip.
 */
fun Modifier.withClipShape(shape: Shape) =
    this.graphicsLayer(shape = shape, clip = true)

/**
 * graphicsLayer's default shape is a rectangle, so this clips to the layer bounds.
 */
fun Modifier.withClipToBounds() =
    this.graphicsLayer(clip = true)

// LinearLayoutManager Utilities
