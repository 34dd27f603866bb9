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
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import app.cookbook.screen.PickerOption
import kotlinx.coroutines.flow.Flow
import onboarding.OnboardingOption
import theme.AppColors
import com.pellafen.R

@Composable
fun MealPlanScreen(
    viewModel: RMMealPlanViewModel,
    onBackPressed: () -> Unit,
    onAddComplete: () -> Unit,
) {
    val selectedRecipeIds = viewModel.selectedMealPlanItems.collectAsState()
    val recipes = viewModel.recipesWithIngredients.collectAsState()
    // Keyed on the recipe count, so the flattened ingredient list is rebuilt only when that count
    // changes.
    val ingredients = remember(recipes.value.size) { recipes.value.map { it.ingredients }.flatten() }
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

@Composable
fun GroceriesScreen(
    restartApp: (String) -> Unit,
    openScreen: (String) -> Unit,
    modifier: Modifier = Modifier,
    showBottomBar: MutableState<Boolean>,
    viewModel: RMGroceriesViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
) {
    // This runs once while the screen stays in composition.
    LaunchedEffect(Unit) {
        observeRestartRequests(viewModel, restartApp)
    }

    val result = viewModel.groceriesResult?.observeAsState()
    val sectionedGroceryItems = viewModel.displayItems.collectAsState()
    val groceryListSorting = viewModel.sortOption.collectAsState()
    val showRecipeSheet = viewModel.recipeSheetExpanded.collectAsState()
    val currentRecipe = viewModel.selectedItem.collectAsState()
    val currentRecipeById = viewModel.selectedItemRecipe.collectAsState()
    val scrollItemId = viewModel.scrollItemId?.collectAsState()
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

    LaunchedEffect(currentRoute) {
        updateBottomBarVisibility(showBottomBar, currentRoute)
    }

    // The effects above are registered before this return, so they keep running while the
    // groceries result is still loading.
    if (result == null || result.value == null) {
        return
    }

    NavHost(
        navController = navController,
        startDestination = "groceries",
        modifier = modifier,
    ) {
        groceriesNavGraph(
            viewModel,
            result,
            showBottomBar,
            scrollItemId,
            openScreen,
            navController,
            sectionedGroceryItems,
            groceryListSorting,
            showRecipeSheet,
            currentRecipe,
            currentRecipeById,
        )
    }
}
