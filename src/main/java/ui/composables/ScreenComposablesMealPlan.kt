// The meal plan -> grocery list screen of the ScreenComposables helper file (recipes of the selected
// meal-plan items, their ingredients, units, add to groceries). Nothing calls it: the meal plan
// route's own select_recipes_grocery and add_items_grocery pages (app.mealplan.grocery) do this
// work, and its helpers (MealPlanTopBar, MealPlanBottomBar, loadSelectedMealPlanItems, ...) were
// never written, so this part is not in the build.
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import theme.AppColors

@Composable
fun MealPlanScreen(
    viewModel: RMMealPlanViewModel,
    onBackPressed: () -> Unit,
    onAddComplete: () -> Unit,
) {
    val selectedRecipeIds = viewModel.selectedMealPlanItems.collectAsState()
    val recipes = viewModel.recipesWithIngredients.collectAsState()
    // Keyed on the recipe list, so the flattened ingredient list is rebuilt only when that list
    // changes.
    val ingredients = remember(recipes.value) { recipes.value.map { it.ingredients }.flatten() }
    val selectedIngredients = viewModel.selectedIngredientIds.collectAsState()
    val mealPlanResponse = viewModel.mealPlanResponse.collectAsState()
    val isDialogExpanded = remember { mutableStateOf(false) }
    val isUnitSystemSelected = remember { mutableStateOf(RMUnitSystem.ORIGINAL) }
    val showDialog = remember { mutableStateOf(false) }
    val showMealPlanBottomSheet = remember { mutableStateOf(true) }
    val checkedIngredients = remember { mutableStateMapOf<String, Boolean>() }
    val selectedRecipe = remember { mutableStateOf<Any?>(null) }
    val mealPlanItems = remember { mutableStateOf(emptyList<Any>()) }

    // The effect restarts whenever the selected ids change, which cancels any load still running.
    LaunchedEffect(selectedRecipeIds.value) {
        loadSelectedMealPlanItems(
            viewModel,
            selectedRecipeIds,
            mealPlanResponse,
            mealPlanItems,
            checkedIngredients,
            showMealPlanBottomSheet,
        )
    }

    LaunchedEffect(recipes.value) {
        updateMealPlanSheetVisibility(recipes, showMealPlanBottomSheet)
    }

    Scaffold(
        topBar = { MealPlanTopBar(onBackPressed) },
        bottomBar = {
            MealPlanBottomBar(
                viewModel,
                onAddComplete,
                isUnitSystemSelected,
                checkedIngredients,
                showDialog,
                selectedIngredients,
            )
        },
        containerColor = Color(0xFFF1ECE3),
        contentColor = AppColors.TextPrimary,
    ) { padding ->
        MealPlanContent(
            padding,
            showMealPlanBottomSheet,
            recipes,
            viewModel,
            selectedIngredients,
            isUnitSystemSelected,
            ingredients,
            isDialogExpanded,
            checkedIngredients,
            selectedRecipe,
            mealPlanItems,
        )
    }
}
