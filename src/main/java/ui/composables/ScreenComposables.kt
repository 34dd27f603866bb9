@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.groceries.groceriesNavGraph
import app.recipe.ui3.FetchThumbnailsAction
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel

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
    val groceryListSorting = viewModel.sortOption.collectAsState()
    // The rows for the chosen sort, as the view model builds them; rebuilt too once a recipe's
    // title arrives in the recipe cache.
    val sectionedGroceryItems = remember(viewModel) { derivedStateOf { viewModel.buildDisplayItems((result?.value as? NetworkResponse.Success)?.data?.items.orEmpty(), groceryListSorting.value) } }
    // The list's recipes that no screen cached yet are fetched, for their titles.
    val recipeListViewModel: RecipeListViewModel = hiltViewModel()
    LaunchedEffect(result?.value) { (result?.value as? NetworkResponse.Success)?.data?.let { with(FetchThumbnailsAction(it, recipeListViewModel)) { invoke() } } }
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

/** Loads the list and watches the sign-in state: once signed out, the app restarts at the splash. */
private fun observeRestartRequests(viewModel: RMGroceriesViewModel, restartApp: (String) -> Unit) {
    viewModel.initialize { isAuthed -> if (!isAuthed) restartApp("splash") }
}

/** The shell's bottom bar shows on the list and hides on the item page ("editItem"). */
private fun updateBottomBarVisibility(showBottomBar: MutableState<Boolean>, currentRoute: String?) {
    showBottomBar.value = currentRoute != "editItem"
}
