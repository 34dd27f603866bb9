package post.screen

import app.readonly.asComposable

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.cookbook.ScreenRouteLambda
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlin.jvm.functions.Function1

/**
 * The recipe screen's own graph: the recipe, its rating and notes, the cookbook choice (and a new
 * cookbook), the photo full size, and adding it to the grocery list or the meal plan. As a
 * Function1 over NavGraphBuilder, an instance is the NavHost's builder.
 */
internal class PostNavGraphBuilder(
    private val viewModel: RMPostScreenViewModel,
    private val context: Context,
    private val previousRoute: String?,
    private val onBack: () -> Unit,
    private val openScreen: (String) -> Unit,
    private val isRefreshing: State<Boolean?>,
    private val postResult: State<NetworkResponse<RMPost>?>,
    private val navController: NavHostController,
    private val servingSize: MutableIntState,
    private val unitSystem: MutableState<RMUnitSystem>,
    private val showBottomBar: MutableState<Boolean>,
    private val postId: String
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Route strings here must match those used for navigation. The "fullImageView" placeholder
     * name must equal the "imageUrl" argument key that RecipeImageContent reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val recipe = ScreenRouteLambda(
            viewModel, context, previousRoute, onBack, openScreen, isRefreshing as MutableState<*>,
            postResult as MutableState<*>, navController, servingSize, unitSystem,
        )
        // The content object is a (scope, entry, composer, changed) function; wrapped as a
        // composable lambda it gets its own restart scope.
        navGraphBuilder.composable("recipe", content = composableLambdaInstance(964155953, true, recipe).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
        navGraphBuilder.composable("rating", enterTransition = slideIn, exitTransition = slideOut) {
            RatingDestination(showBottomBar, postResult, navController, viewModel)
        }
        // The same screen type serves "selectCookbook" and "createCookbook".
        navGraphBuilder.composable("selectCookbook", enterTransition = slideIn, exitTransition = slideOut) {
            CookbookDestination(showBottomBar, viewModel, navController, 0)
        }
        navGraphBuilder.composable("createCookbook") {
            CookbookDestination(showBottomBar, viewModel, navController, 1)
        }
        navGraphBuilder.composable("fullImageView/{imageUrl}") { entry ->
            FullImageDestination(showBottomBar, navController, postResult, entry)
        }
        navGraphBuilder.composable("addToGroceryList") {
            AddToGroceryListDestination(showBottomBar, postResult, viewModel, servingSize, unitSystem, navController)
        }
        // Only this route receives the post id.
        navGraphBuilder.composable("addToMealPlan", enterTransition = slideIn, exitTransition = slideOut) {
            AddToMealPlanDestination(showBottomBar, postId, navController)
        }
    }
}

// The sub-screens slide in from the right and out to the left, fading over 300 ms (the app's
// AnimationCallbacks kinds 24 to 29).
private val slideIn: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300)) + fadeIn(tween(300))
}

private val slideOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300)) + fadeOut(tween(300))
}
