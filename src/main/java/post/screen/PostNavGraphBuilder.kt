package post.screen

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.cookbook.ScreenRouteLambda
import app.recipe.ui2.RecipeScreens
import app.screens.settings.CookbookScreenContent
import app.screens.settings.NavDestinationContent
import app.mealplan2.AnimationCallbacks
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlin.jvm.functions.Function1

/**
 * As a Function1 over NavGraphBuilder, an instance can be passed wherever the navigation graph
 * builder lambda is expected.
 */
internal class PostNavGraphBuilder(
    private val viewModel: RMPostScreenViewModel,
    private val context: Context,
    private val postId: String,
    private val onBack: () -> Unit,
    private val navigateBack: (() -> Unit) -> Unit,
    private val ratingState: MutableState<Int?>,
    private val notesState: MutableState<String?>,
    private val navController: NavHostController,
    private val cookbookState: MutableState<Boolean?>,
    private val groceryState: MutableState<Boolean?>,
    private val mealPlanState: MutableState<Boolean?>,
    private val mealPlanId: String
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Route strings here must match those used for navigation. The "fullImageView" placeholder
     * name must equal the "imageUrl" argument key that RecipeImageContent reads.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Each content object is cast to the composable lambda type that composable() takes for
        // its content.
        navGraphBuilder.composable("recipe", content = ScreenRouteLambda(viewModel, context, postId, onBack, navigateBack, ratingState, notesState, navController, cookbookState, groceryState) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        navGraphBuilder.composable("rating", enterTransition = AnimationCallbacks(24), exitTransition = AnimationCallbacks(25), content = NavDestinationContent(mealPlanState, notesState, navController, viewModel) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        // The same screen type serves "selectCookbook" and "createCookbook", told apart only by
        // the last argument.
        navGraphBuilder.composable("selectCookbook", enterTransition = AnimationCallbacks(26), exitTransition = AnimationCallbacks(27), content = SubscribeConversionSend(mealPlanState, viewModel, navController, 0) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        navGraphBuilder.composable("createCookbook", content = SubscribeConversionSend(mealPlanState, viewModel, navController, 1) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        navGraphBuilder.composable("fullImageView/{imageUrl}", content = CookbookScreenContent(mealPlanState, navController, notesState, 3) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        navGraphBuilder.composable("addToGroceryList", content = TrackStartTrialState(mealPlanState, notesState, viewModel, cookbookState, groceryState, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        // Only this route receives mealPlanId.
        navGraphBuilder.composable("addToMealPlan", enterTransition = AnimationCallbacks(28), exitTransition = AnimationCallbacks(29), content = CookbookScreenContent(mealPlanState, mealPlanId, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
