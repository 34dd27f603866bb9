/*
 * Draws the meal plan graph's three sub-pages. MealPlanDestinationLambda is the destination body:
 * its kind picks one page, and every page shares the view model with the week page. The add-item
 * page reads the item the week page set and wraps a MealPlanContent in two tabs. The grocery flow
 * runs in two steps. The recipe choice loads occurrences into the view model before navigating,
 * and the ingredient page reads them back and submits with per-recipe servings. Finishing pops
 * back to meal_plan, so both grocery pages leave the stack together.
 */
package app.mealplan.grocery

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mealplan2.MealPlanContent
import app.mealplan2.recipeTitle
import app.screens4.mealTypeLabel
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesIngredientRecipe
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.AppColors

/**
 * The bodies of the meal plan graph's other destinations, by [kind]: 0 "add_item" (a recipe or a
 * note for the prepared day and meal type), 1 "select_recipes_grocery" (the week's recipes to put
 * on the grocery list), 2 "add_items_grocery" (their ingredients, servings and units).
 */
class MealPlanDestinationLambda(
    private val model: RMMealPlanViewModel,
    private val navController: NavHostController,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 draws the ingredient page, not only 2.
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> AddMealItemPage(model, navController)
                1 -> SelectRecipesForGroceryPage(model, navController)
                else -> AddItemsToGroceryPage(model, navController)
            }
        }
        // Runs the chosen page in the destination's composition by calling the composable body
        // with the host's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The shared title bar of the three pages; onBack is each page's own back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PageTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}

/**
 * "add_item": the Recipes and Note tabs (mealplan2.MealPlanContent) for the item the week page
 * prepared; adding one goes back to the week, which reloads.
 */
@Composable
private fun AddMealItemPage(model: RMMealPlanViewModel, navController: NavHostController) {
    // Set by the week page before it navigates here. A null item leaves the title without a meal
    // type.
    val item by model.mealItemToBeAdded.collectAsState()
    // 0 is the Recipes tab and 1 is the Note tab. The same index is the state AnimatedContent
    // switches on.
    var tab by remember { mutableIntStateOf(0) }
    // Remembered so the typed note survives recomposition and tab switches; it is handed to
    // MealPlanContent.
    val noteState = remember { mutableStateOf("") }
    // Both values start from the view model's selected cookbook at first composition only. Later
    // changes of that cookbook do not reset them.
    val cookbookState = remember { mutableStateOf<Cookbook?>(model.selectedCookbook.value) }
    val collectionName = remember { mutableStateOf<String?>(model.selectedCookbook.value?.title) }
    // The back arrow clears the recipes tab state and the pending item before leaving, so the next
    // visit starts without them.
    val back: () -> Unit = {
        model.resetRecipesTabState()
        model.clearMealItemToBeAdded()
        navController.popBackStack()
    }
    // Rebuilt only when the item changes. Its completion callback only pops, without the resets
    // that back performs.
    val content = remember(item) {
        MealPlanContent(model, item, { navController.popBackStack() }, noteState, cookbookState, collectionName)
    }
    // For an item with a meal type, {0} in the title resource is replaced by mealTypeLabel of the
    // type's name. With no item or no type, {0} is replaced by an empty string.
    val mealType = item?.mealType?.name
    Scaffold(
        topBar = {
            PageTopBar(
                stringResource(R.string.meal_plan_add_to_meal).replace("{0}", if (mealType != null) mealTypeLabel(mealType) else ""),
                back,
            )
        },
        containerColor = Color(0xFFF5F2ED),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.meal_plan_tab_recipes)) })
                Tab(
                    selected = tab == 1,
                    onClick = { tab = 1 },
                    text = { Text(stringResource(R.string.meal_plan_tab_note)) },
                    modifier = Modifier.testTag("note_tab"),
                )
            }
            // content is called with the AnimatedContentScope and the tab being shown, and decides
            // what to draw for it.
            AnimatedContent(targetState = tab, label = "add_item_tab") { target -> content(this, target) }
        }
    }
}

/** The meal plan items of the current week that are recipes. */
private fun weekRecipes(model: RMMealPlanViewModel): List<RMMealPlanItem> {
    // Reads the flows' current values once; this function does not observe them.
    val week = model.currentWeek.value
    // Any response other than Success gives an empty list.
    val items = (model.mealPlanResponse.value as? NetworkResponse.Success)?.data.orEmpty()
    return items.filter { item ->
        val date = LocalDate.of(item.year, item.month, item.day)
        // Keeps items that have a recipe (postId) and fall within the week, both ends included.
        // For a week from the 3rd to the 9th, an item on the 9th stays and one on the 10th is
        // dropped. LocalDate.of throws if the year, month and day do not form a real date.
        item.postId != null && !date.isBefore(week.start) && !date.isAfter(week.end)
    }
}

/**
 * "select_recipes_grocery": the week's recipes, all ticked at first; the button loads the ingredients
 * of the ticked ones (servings multiplied by how often each recipe is planned) and opens
 * "add_items_grocery".
 */
@Composable
private fun SelectRecipesForGroceryPage(model: RMMealPlanViewModel, navController: NavHostController) {
    // A snapshot taken at first composition. Items added or removed while this page is open do not
    // appear.
    val items = remember { weekRecipes(model) }
    // Handed to the view model once per entry into composition, which sets up the selection this
    // page shows.
    LaunchedEffect(Unit) { model.prepareGroceryListFromMealPlan("week", items) }
    // Holds meal plan item ids. The check boxes, the button's enabled state and its count all read
    // it.
    val selected by model.selectedMealPlanItems.collectAsState()
    val scope = rememberCoroutineScope()
    // True while the occurrences load. This disables the button, so a second tap cannot start
    // another load.
    var loading by remember { mutableStateOf(false) }
    // Clears the selection before leaving, so a later visit does not inherit it.
    val back: () -> Unit = {
        model.clearGroceryListSelection()
        navController.popBackStack()
    }
    Scaffold(
        topBar = { PageTopBar(stringResource(R.string.meal_plan_select_recipes), back) },
        bottomBar = {
            Button(
                onClick = {
                    loading = true
                    val chosen = items.filter { it.id in selected }
                    scope.launch {
                        // The occurrences read each recipe's servings (a blocking fetch): off the main thread.
                        val occurrences = withContext(Dispatchers.IO) { model.getRecipeOccurrences(chosen) }
                        // The next page reads the view model's recipeOccurrences at its first
                        // composition, so this call has to come before the navigate.
                        model.generateGroceryListWithOccurrences(occurrences)
                        loading = false
                        // Pushed on top of this page, so going back from the ingredient page
                        // returns here.
                        navController.navigate("add_items_grocery")
                    }
                },
                enabled = selected.isNotEmpty() && !loading,
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("select_recipes_next"),
            ) {
                // Exactly one selected item picks the singular text, and any other count picks the
                // plural, with {0} replaced by the count. A count of 1 gives the singular text
                // with 1; a count of 3 gives the plural text with 3.
                Text(
                    stringResource(
                        if (selected.size == 1) R.string.meal_plan_add_selected_singular else R.string.meal_plan_add_selected_plural,
                    ).replace("{0}", selected.size.toString()),
                )
            }
        },
        containerColor = Color(0xFFF5F2ED),
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp)) {
            // With no recipes in the week, a single empty-day line is shown instead of rows.
            if (items.isEmpty()) item { Text(stringResource(R.string.meal_plan_empty_day), color = AppColors.TextSecondary) }
            // Keyed by meal plan item id, so a recipe planned twice in the week shows as two rows.
            // postId is non-null here because weekRecipes kept only items that have one.
            items(items, key = { it.id }) { item ->
                val title by recipeTitle(model, item.postId!!)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Toggling goes through the view model, and the box follows the collected
                    // selection.
                    Checkbox(checked = item.id in selected, onCheckedChange = { model.toggleMealPlanItemSelection(item.id) })
                    Column(Modifier.weight(1f)) {
                        Text(title, color = AppColors.textPrimary)
                        // Shows the meal type label and then the day in LocalDate's ISO
                        // year-month-day form.
                        Text(
                            mealTypeLabel(item.mealType) + " · " + LocalDate.of(item.year, item.month, item.day),
                            color = AppColors.TextSecondary,
                        )
                    }
                }
            }
        }
    }
}

/** An ingredient's text as the recipe wrote it. */
private fun ingredientText(ingredient: RMGroceriesIngredientRecipe): String =
    ingredient.rawText ?: ingredient.preProcessedText
        ?: listOfNotNull(ingredient.qtyDisplay, ingredient.unitDisplay, ingredient.product).joinToString(" ")

/**
 * "add_items_grocery": the ingredients of the chosen recipes, all ticked at first, with each
 * recipe's servings (at first its combined servings for the week) and the unit system; the button
 * adds the ticked ones to the grocery list (the view model announces it) and returns to the week.
 */
@Composable
private fun AddItemsToGroceryPage(model: RMMealPlanViewModel, navController: NavHostController) {
    // Both flows are filled from the previous page's work in the view model; selected holds
    // ingredient ids as strings.
    val recipes by model.recipesWithIngredients.collectAsState()
    val selected by model.selectedIngredientIds.collectAsState()
    // Seeded once, at first composition, with each recipe's combined servings for the week from
    // recipeOccurrences. The + and − buttons edit only this local map, which is read when the
    // button is tapped.
    val servings = remember { mutableStateMapOf(*model.recipeOccurrences.map { it.key to it.value.combinedDefaultServings }.toTypedArray()) }
    // Starts at ORIGINAL. The chips change it, and it is passed to the view model on submit.
    var unitSystem by remember { mutableStateOf(RMUnitSystem.ORIGINAL) }
    Scaffold(
        topBar = { PageTopBar(stringResource(R.string.groceries_title_add_items), { navController.popBackStack() }) },
        bottomBar = {
            Button(
                onClick = {
                    val sizes = recipes.associate { it.id to (servings[it.id] ?: it.servingSize) }
                    model.addSelectedIngredientsToGrocery(unitSystem, sizes) {
                        // Each recipe's submitted size is its entry in the servings map or, when
                        // it has none, its own servingSize. Once the view model reports the items
                        // added, the stack pops back to meal_plan while keeping that entry, which
                        // removes both grocery pages.
                        navController.popBackStack("meal_plan", false)
                    }
                },
                enabled = selected.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("add_to_groceries"),
            ) { Text(stringResource(R.string.meal_plan_add_to_grocery_list)) }
        },
        containerColor = Color(0xFFF5F2ED),
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.recipe_unit_system_header), fontWeight = FontWeight.SemiBold)
                    // One chip per RMUnitSystem value, in declaration order. The chip equal to
                    // unitSystem is shown selected.
                    RMUnitSystem.values().forEach { system ->
                        FilterChip(
                            selected = unitSystem == system,
                            onClick = { unitSystem = system },
                            label = {
                                Text(
                                    stringResource(
                                        when (system) {
                                            // Any value other than METRIC or IMPERIAL, ORIGINAL
                                            // included, gets the original label.
                                            RMUnitSystem.METRIC -> R.string.recipe_unit_system_metric
                                            RMUnitSystem.IMPERIAL -> R.string.recipe_unit_system_imperial
                                            else -> R.string.recipe_unit_system_original
                                        },
                                    ),
                                )
                            },
                        )
                    }
                }
            }
            // The spinner stays for as long as the recipe list is empty.
            if (recipes.isEmpty()) item { CircularProgressIndicator(color = AppColors.accent) }
            items(recipes, key = { it.id }) { recipe ->
                Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(12.dp)) {
                    // Falls back to the recipe's own servingSize when the map has no entry for it,
                    // the same rule used at submit.
                    val count = servings[recipe.id] ?: recipe.servingSize
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(recipe.title, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                        // Lowers the count by one but never below 1: at 2 it goes to 1, and at 1
                        // the tap does nothing.
                        IconButton(onClick = { if (count > 1) servings[recipe.id] = count - 1 }) {
                            Text("−", fontWeight = FontWeight.SemiBold)
                        }
                        Text(count.toString())
                        // There is no upper bound; each tap adds one serving.
                        IconButton(onClick = { servings[recipe.id] = count + 1 }) {
                            Icon(Icons.Filled.Add, contentDescription = "More servings")
                        }
                    }
                    // The selection is keyed by postIngredientId turned into a string.
                    recipe.ingredients.forEach { ingredient ->
                        val id = ingredient.postIngredientId.toString()
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = id in selected, onCheckedChange = { model.toggleIngredientSelection(id) })
                            // ingredientText uses rawText, else preProcessedText, else the
                            // non-null quantity, unit and product joined by spaces. For example,
                            // quantity 2 and product eggs with no unit give "2 eggs".
                            Text(ingredientText(ingredient), color = AppColors.textPrimary)
                        }
                    }
                }
            }
        }
    }
}
