/*
 * Hosts the meal plan tab as its own navigation graph. MealPlanRoute creates a NavHost over
 * mealPlanNavGraph, which registers the week page and three sub-pages; each page is drawn by a
 * Function4 object that the composable destination calls with its scope, entry and composer. One
 * RMMealPlanViewModel instance is handed to all four destinations, so state the week page sets is
 * what the sub-pages read. The week page sends each navigation request through one function that
 * keeps graph routes inside this host and passes other routes to openScreen. Each change of the
 * inner route is handed to SetMealPlanTabSelectedJob together with showBottomBar.
 */
package app.mealplan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.mealplan.grocery.MealPlanDestinationLambda
import app.mealplan2.SetMealPlanTabSelectedJob
import app.screens.mealplan.weekRangeText
import app.screens4.MealPlanContent
import app.screens4.TopBar
import com.pellafen.R
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/** The routes of the meal plan's own graph; any other route [MealPlanRoute] hands to the app. */
private val mealPlanRoutes = setOf("meal_plan", "add_item", "select_recipes_grocery", "add_items_grocery")

/**
 * The meal_plan route of the app: the meal plan's own nav host (start "meal_plan") over
 * [mealPlanNavGraph]. The app's bottom bar ([showBottomBar]) shows on the week only. Routes outside
 * the graph (a recipe) go to [openScreen].
 */
@Composable
fun MealPlanRoute(
    openScreen: (String) -> Unit,
    showBottomBar: MutableState<Boolean>,
    viewModel: RMMealPlanViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
) {
    // Null until the host has placed its first entry. After that it follows navigation inside this
    // graph, since it reads the inner controller.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // Keyed on the route, so the job runs once per change of destination rather than on every
    // recomposition. A null route is skipped.
    LaunchedEffect(route) {
        if (route != null) SetMealPlanTabSelectedJob(showBottomBar, route).run()
    }
    NavHost(navController, startDestination = "meal_plan") {
        mealPlanNavGraph(viewModel, openScreen, showBottomBar, navController)
    }
}

/**
 * The meal plan graph (the four routes app.posteditor.ActionHandler kind 9 registers): the week,
 * adding a recipe or note to a day, choosing the week's recipes for the grocery list, and choosing
 * their ingredients.
 */
fun NavGraphBuilder.mealPlanNavGraph(
    model: RMMealPlanViewModel,
    openScreen: (String) -> Unit,
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController,
) {
    // One object serves every composition of the week destination; the composable call hands it
    // the current entry each time.
    val week = MealPlanRouteLambda(model, openScreen, navController, showBottomBar)
    composable("meal_plan") { entry -> week.invoke(this, entry, currentComposer, 0) }
    // The index becomes the kind that MealPlanDestinationLambda switches on: add_item is 0,
    // select_recipes_grocery is 1 and add_items_grocery is 2. Reordering this list would attach
    // each route to a different page.
    listOf("add_item", "select_recipes_grocery", "add_items_grocery").forEachIndexed { kind, route ->
        val page = MealPlanDestinationLambda(model, navController, kind)
        composable(route) { entry -> page.invoke(this, entry, currentComposer, 0) }
    }
}

/**
 * The body of the "meal_plan" destination: the week page. [openScreen] takes the app's routes;
 * the graph's own routes go through [navController].
 */
class MealPlanRouteLambda(
    private val model: RMMealPlanViewModel,
    private val openScreen: Function1<*, *>,
    private val navController: NavHostController,
    private val showBottomBar: MutableState<*>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Called by the composable destination. It runs Content in the destination's composition by
     * calling the composable body with the given composer and a change mask of 0.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The cast is unchecked: openScreen is stored as Function1<*, *> and is assumed to take a
     * route string.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val appScreen = openScreen as (String) -> Unit
        // Remembered per controller and callback, so children get a stable lambda. A route in
        // mealPlanRoutes, such as add_item, is pushed on this graph's controller. Any other route,
        // such as a recipe's, goes to the app through openScreen.
        val navigate: (String) -> Unit = remember(navController, appScreen) {
            { route -> if (route in mealPlanRoutes) navController.navigate(route) else appScreen(route) }
        }
        // Runs once when the week page enters composition. The view model gets the app's callback
        // rather than navigate, so routes it opens itself leave this graph.
        LaunchedEffect(Unit) { model.initialize(appScreen) }
        // Each flow is collected as state, so a new value from the view model recomposes the page
        // with it.
        val response by model.mealPlanResponse.collectAsState()
        val week by model.currentWeek.collectAsState()
        val grouped by model.groupedByDay.collectAsState()
        val isDragging by model.isDragging.collectAsState()
        val draggedItemId by model.draggedItemId.collectAsState()
        val hoveredDay by model.hoveredDayDate.collectAsState()
        // The same state object goes to TopBar and to MealPlanContent as isHeaderVisible, so both
        // see one value.
        val scrolled = remember { mutableStateOf(false) }
        var menu by remember { mutableStateOf(false) }
        Scaffold(
            containerColor = Color(0xFFF5F2ED),
            topBar = {
                TopBar(null, weekRangeText(week), scrolled) {
                    // Goes through navigate, so this opens the inner select_recipes_grocery page.
                    IconButton(onClick = { navigate("select_recipes_grocery") }, modifier = Modifier.testTag("meal_plan_to_groceries")) {
                        Icon(Icons.Filled.ShoppingCart, contentDescription = stringResource(R.string.meal_plan_add_to_grocery_list))
                    }
                    IconButton(onClick = { menu = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "More Options") }
                    // Opened by the overflow button. A tap outside sets menu back to false.
                    DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                        // Closes the menu before asking the view model to clear the week's
                        // recipes.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.meal_plan_clear_week)) },
                            onClick = {
                                menu = false
                                model.clearWeekRecipes()
                            },
                        )
                    }
                }
            },
        ) { padding ->
            MealPlanContent(
                contentPadding = padding,
                mealPlanId = null,
                model = model,
                mealPlanResponse = response,
                currentWeekDates = week,
                groupedByDay = grouped,
                isDragging = isDragging,
                draggedItemId = draggedItemId,
                hoveredDayDate = hoveredDay,
                isHeaderVisible = scrolled,
                openScreen = navigate,
            )
        }
    }
}
