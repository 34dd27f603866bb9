/*
 * Renders a recipe post screen in Jetpack Compose, with a small helper that reads a whole
 * character stream into a string. PostScreenRoute starts loading the post through the view model
 * and hosts a nested NavHost whose graph comes from PostNavGraphBuilder. It keeps the serving-size
 * and unit-system state holders alive across that graph's destinations. RecipeScreenContent lays
 * out one recipe as a scrolling column and sends every navigation out through its goTo and
 * redirect callbacks. It hands the shared serving size, unit system, user flow and nutrition
 * LiveData to RecipeTabContent. ServingSizeControls changes the same MutableIntState in place, so
 * every reader of that state sees the new count.
 */
package post.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import app.theme.ColorPalette
import app.recipe.ui4.CookbookComponents
import app.recipe.ui4.DeferredAction
import app.recipe.ui4.RecipeContent
import app.screens4.RatingBar
import java.net.URLEncoder
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post.RMPostScreenViewModel
import java.io.Reader
import java.io.StringWriter
import kotlinx.coroutines.flow.StateFlow
import post.tabs.RecipeTabContent

/**
 * Copies the reader into a StringWriter in 8192-char chunks until read reports end of stream with
 * -1. An empty reader yields "", and the reader is left open for the caller to close.
 */
fun Reader.readText(): String {
    val sw = StringWriter()
    val buf = CharArray(8192)
    var n: Int
    // The also block stores the count in n before the comparison. A read that returns 0 writes
    // nothing and the loop just tries again.
    while (read(buf).also { n = it } >= 0) {
        sw.write(buf, 0, n)
    }
    return sw.toString()
}

/**
 * Builds the recipe screen from an already loaded RMPost, so it has no loading or error branch of
 * its own. Anything that needs data from elsewhere, such as nutrition, the user or the upload,
 * comes in through the parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeScreenContent(
    recipe: RMPost,
    goTo: (String) -> Unit,
    redirect: (String) -> Unit,
    calculateNutrition: (String, List<String>) -> Unit,
    user: StateFlow<RMUser>,
    nutritionResult: LiveData<NetworkResponse<RMPostNutrition>>,
    cookbooks: List<Cookbook>,
    updateRecipeImageUrl: (ByteArray, () -> Unit) -> Unit,
    servingSize: MutableIntState,
    system: MutableState<RMUnitSystem>,
    onSubscribe: () -> Unit,
    ) {
    val context = LocalContext.current
    val currentUser = user.collectAsState()
    // The ownership check decides two things further down: the author byline is hidden for the
    // owner, and the rating bar is editable only for the owner.
    val isOwner = currentUser.value.isOwnerOf(recipe)
    // Selected tab survives configuration changes
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val tabTitles = listOf(R.string.post_tab_ingredients, R.string.post_tab_method, R.string.post_tab_nutrition)
    // Created here but only passed through to RecipeTabContent, so the tab content owns its
    // meaning.
    val showTopInfo = remember { mutableStateOf(false) }
    val supportingBodyExpanded = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.post_animation))
    // The composition value stays null until the raw animation resource has loaded, and the
    // progress runs through the animation once.
    val progress = animateLottieCompositionAsState(composition.value)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The upload flag is turned off only by the completion callback given to
        // updateRecipeImageUrl. The image URL is URL-encoded before it goes into the route, so
        // slashes and query characters inside it don't break the "fullImageView/" path. A null URL
        // makes the tap do nothing.
        val isUploading = remember { mutableStateOf(false) }
        // A tap shows the photo full size; a long press picks a new one, which is uploaded while
        // the loading flag is up.
        RecipeHeaderImage(
            imageUrl = recipe.imageUrl,
            loading = isUploading.value,
            onClick = { recipe.imageUrl?.let { goTo("fullImageView/" + URLEncoder.encode(it, "UTF-8")) } },
            onImagePicked = { image ->
                isUploading.value = true
                updateRecipeImageUrl(image) { isUploading.value = false }
            },
        )
        // Only null or "" fall back to "Untitled Recipe". A title made only of spaces is shown as
        // it is, unlike the description check below, which uses isNullOrBlank.
        val title = if (recipe.title.isNullOrEmpty()) "Untitled Recipe" else recipe.title
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 24.sp,
            lineHeight = 32.sp,
            style = MaterialTheme.typography.displayMedium,
        )
        if (!isOwner) {
            AuthorByline(recipe.creator?.profileImageUrl, recipe.creator?.username)
        }
        Spacer(Modifier.height(16.dp))
        // Three of the actions only navigate by route name through goTo. Share instead builds a
        // DeferredAction from the recipe and the context and invokes it at once, on the tap.
        RecipeContent.actionButtons(
            onCookbooksClick = { goTo("selectCookbook") },
            onMealPlanClick = { goTo("addToMealPlan") },
            onGroceriesClick = { goTo("addToGroceryList") },
            onShareClick = { DeferredAction(2, recipe, context).invoke() },
        )
        // The 8dp full-width dividers separate major sections, and the thin dividers inset by 16dp
        // separate items inside a section.
        HorizontalDivider(thickness = 8.dp, color = Color(0xFFF5F2ED))
        RecipeContent.recipeInfo(recipe)
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = Color(0xFFF1ECE3))
        // The list shows only when the recipe names at least one cookbook. A tapped title is
        // matched against the cookbooks list by exact title; the first match wins when titles
        // repeat, and an unmatched title does nothing. A match redirects to "cookbook/<id>".
        recipe.cookbookTitles.takeIf { it.isNotEmpty() }?.let {
            CookbookComponents.cookbookList(
                cookbookTitles = it,
                onCookbookClicked = { cookbookTitle ->
                    cookbooks.firstOrNull { cookbook -> cookbook.title == cookbookTitle }?.let { cookbook ->
                        redirect("cookbook/" + cookbook.id)
                    }
                },
            )
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = Color(0xFFF1ECE3))
        }
        // A missing metrics object or rating shows 0. Otherwise the value is cut toward zero, so a
        // rating of 4.7 draws as 4.
        RatingBar(
            rating = recipe.metrics?.rating?.toInt() ?: 0,
            isEditable = isOwner,
            onRatingButtonClick = { goTo("rating") },
        )
        // The placeholder is read before the check because stringResource can only be called
        // during composition. The same blank test also switches the text to the hint colour, so
        // the fallback looks different from real text.
        val noDescription = stringResource(R.string.post_no_description)
        // A blank description falls back to the placeholder text
        val descriptionText = if (recipe.description.isNullOrBlank()) noDescription else recipe.description
        Text(
            text = descriptionText,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = if (recipe.description.isNullOrBlank()) ColorPalette.hintText else ColorPalette.primaryText,
            fontSize = 14.sp,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(thickness = 8.dp, color = Color(0xFFF5F2ED))
        // The indicator indexes tabPositions with the selected tab. This stays in range because
        // only tab clicks, which pass 0..2, or the saved value ever set it.
        TabRow(
            selectedTabIndex = selectedTab.intValue,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue]))
            },
            divider = {},
            tabs = {
                tabTitles.forEachIndexed { index, titleRes ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectedTab.intValue = index },
                        text = { Text(stringResource(titleRes)) },
                    )
                }
            },
        )
        // The cross-fade shows the old and new tab at the same time. The content lambda uses its
        // own tab argument rather than selectedTab, so the fading-out copy keeps drawing its old
        // tab instead of turning into the new one.
        AnimatedContent(
            targetState = selectedTab.intValue,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Tab Transition Animation",
        ) { tab ->
            RecipeTabContent(
                tab,
                recipe,
                goTo,
                currentUser,
                nutritionResult,
                calculateNutrition,
                onSubscribe,
                servingSize,
                system,
                showTopInfo,
            )
        }
    }
    // The sheet is in composition only while the flag is true. Dismissing it clears the flag,
    // which removes the sheet entirely rather than just hiding it.
    if (supportingBodyExpanded.value) {
        ModalBottomSheet(
            onDismissRequest = { supportingBodyExpanded.value = false },
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            containerColor = Color.Transparent,
        ) {
            // Progress is passed as a lambda, so the current frame is read when the animation
            // draws rather than through this call.
            LottieAnimation(composition = composition.value, progress = { progress.value })
        }
    }
}

/**
 * Shows a pill with minus and plus buttons around the serving count, a singular or plural label,
 * and the unit conversion button. Every control triggers a long-press haptic.
 */
@Composable
fun ServingSizeControls(
    unitSystem: RMUnitSystem?,
    servingSize: MutableIntState,
    onConvertClick: () -> Unit,
    hapticFeedback: HapticFeedback,
) {
    Row(
        modifier = Modifier.padding(top = 12.dp, bottom = 24.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.width(110.dp).height(48.dp).border(1.dp, ColorPalette.outline, CircleShape),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Minus stops at 1 but still vibrates, so tapping it at 1 leaves 1. If the count
                // starts at 0, as PostScreenRoute sets it, minus does nothing until plus has been
                // tapped twice. Plus has no upper limit.
                IconButton(
                    onClick = {
                        if (servingSize.intValue > 1) servingSize.intValue--
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                ) {
                    Text(text = "-", fontSize = 24.sp)
                }
                Text(
                    text = servingSize.intValue.toString(),
                    color = ColorPalette.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.labelLarge,
                )
                IconButton(
                    onClick = {
                        servingSize.intValue++
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                ) {
                    Text(text = "+", fontSize = 24.sp)
                }
            }
            // Only an exact count of 1 picks the singular string, so 0 and 2 both use the plural
            // one.
            Text(
                text = stringResource(if (servingSize.intValue == 1) R.string.post_cooking_serving_servings_product else R.string.post_cooking_serving_servings),
                color = ColorPalette.primaryText,
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The haptic fires before onConvertClick, so the feedback comes first even if the
        // conversion takes a while.
        UnitConversionButton(unitSystem, {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onConvertClick()
        })
    }
}

/**
 * Uses the hilt view model and its own nested NavController by default. The caller's openScreen,
 * popUpScreen and restartApp handle navigation outside this screen.
 */
@Composable
fun PostScreenRoute(
    postId: String?,
    restartApp: (String) -> Unit,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    previousRoute: String?,
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController = rememberNavController(),
    viewModel: RMPostScreenViewModel = hiltViewModel(),
) {
    // The load restarts whenever postId changes. A signed-out session goes back to the splash.
    LaunchedEffect(postId) {
        // A null postId is passed as an empty string, and the same default is used for the graph
        // builder below.
        viewModel.initialize(postId ?: "") { restartApp("splash") }
    }
    val context = LocalContext.current
    val result = viewModel.postResult.observeAsState()
    // The serving count starts at 0 and the units at ORIGINAL. Remembering them here, above the
    // NavHost, keeps one shared instance for every destination in the nested graph.
    val servingSize = remember { mutableIntStateOf(0) }
    val unitSystem = remember { mutableStateOf(RMUnitSystem.ORIGINAL) }
    // observeAsState gives false until the LiveData emits its first value.
    val isRefreshing = viewModel.isRefreshing.observeAsState(false)
    // The nested graph opens at "recipe". PostNavGraphBuilder gets the view model, the observed
    // state, the shared holders and the callbacks, and returns the graph-building lambda.
    NavHost(
        navController = navController,
        startDestination = "recipe",
        builder = (PostNavGraphBuilder(
            viewModel,
            context,
            previousRoute,
            popUpScreen,
            openScreen,
            isRefreshing,
            result,
            navController,
            servingSize,
            unitSystem,
            showBottomBar,
            postId ?: "",
        ) as NavGraphBuilder.() -> Unit),
    )
}
