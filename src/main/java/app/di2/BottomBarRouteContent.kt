package app.di2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.cookbook.CookbookRoute
import app.mealplan.MealPlanRoute
import app.readonly.RMBaseScreen
import app.compose.compose
import post.screen.PostScreenRoute
import ui.composables.GroceriesScreen

/**
 * Content of the routes that sit under the app's bottom bar or open from it; [routeIndex] picks
 * the screen: 0 the grocery list ("groceries"), 1 a cookbook ("cookbook/{cookbookId}"), 2 a recipe
 * ("recipe/{postId}"), 3 the home screen ("base"), 4 the meal plan ("meal_plan"). Each screen gets
 * the navigator's actions (open a route, restart the app at a route with the back stack cleared,
 * go back) and the bottom bar's visibility, which it sets for itself.
 */
@Suppress("UNCHECKED_CAST")
class BottomBarRouteContent(
    private val routeIndex: Int,
    private val navigator: AppNavigator,
    private val showBottomBar: MutableState<Boolean>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose { Content(entry) }
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        val openScreen = remember(navigator) { { route: String -> navigator.navigateTo(route) } }
        val restartApp = remember(navigator) { { route: String -> navigator.navigateClearingBackStack(route) } }
        val popUpScreen = remember(navigator) { { navigator.goBack() } }
        when (routeIndex) {
            0 -> GroceriesScreen(restartApp = restartApp, openScreen = openScreen, showBottomBar = showBottomBar)
            1 -> CookbookRoute(
                cookbookId = entry.arguments?.getString("cookbookId") ?: "",
                restartApp = restartApp,
                openScreen = openScreen,
                popUpScreen = popUpScreen,
                showBottomBar = showBottomBar,
            )
            2 -> {
                // Nothing below the recipe (a deep link) means back goes home instead.
                val previousRoute = navigator.navController.previousBackStackEntry?.destination?.route
                PostScreenRoute(
                    postId = entry.arguments?.getString("postId") ?: "",
                    restartApp = restartApp,
                    openScreen = openScreen,
                    popUpScreen = popUpScreen,
                    previousRoute = previousRoute,
                    showBottomBar = showBottomBar,
                )
            }
            3 -> RMBaseScreen(
                restartApp as Function1<Any?, Any?>, openScreen as Function1<Any?, Any?>, null,
                showBottomBar as MutableState<Any?>, null, currentComposer, 0,
            )
            else -> MealPlanRoute(openScreen, showBottomBar)
        }
    }
}
