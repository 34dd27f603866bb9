package app.importer

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import kotlin.jvm.internal.Ref

/**
 * The in-app import screen (route import?url={url}): imports the page captured by the in-app
 * browser, the pasted text or the photos' text (whichever the import repository holds), shows the
 * recipe with its nutrition, and lets the user pick cookbooks and save it.
 *
 * Its own navigation graph (ImportNavGraph) starts at "recipe" and has the cookbook selection,
 * the new cookbook and the report-a-mistake pages; the bottom bar (ImportScreenContent) carries the
 * cookbooks and the save button. [openScreen] opens a route of the app, [popUpScreen] leaves.
 * Save opens the "saved" sheet and saves the recipe into the chosen cookbooks as it opens; the
 * recipe page's own actions (report a mistake, save the link of a failed import) go through
 * pageAction: a route opens that page of the graph, true opens the "saved" dialog.
 */
@Composable
fun InAppImportScreen(
    viewModel: RMInAppImportScreenViewModel,
    url: String?,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
) {
    // One import per URL; the view model reads the rest from the import repository.
    LaunchedEffect(url) { viewModel.loadAndImport(url) }

    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route ?: "recipe"
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val importResult = viewModel.recipeImportResult.observeAsState()
    // Set while the recipe is being saved; the cookbook row shows the progress text then.
    val isSaving = remember { mutableStateOf(false) }
    val showSavedSheet = remember { mutableStateOf(false) }
    // The "saved" dialog of the recipe page (the link of a failed import saved).
    val saveLinkDialog = remember {
        Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) }
    }
    val pageAction: (Any?) -> Any? = remember(navController) {
        { action -> if (action is String) navController.navigate(action) else saveLinkDialog.element.value = action == true }
    }
    LaunchedEffect(showSavedSheet.value) {
        if (showSavedSheet.value) {
            isSaving.value = true
            viewModel.onSaveRecipe { isSaving.value = false }
        }
    }
    val openCookbook: (Cookbook) -> Unit = remember(openScreen) { { cookbook -> openScreen("cookbook/${cookbook.id}") } }

    Scaffold(
        containerColor = Color.White,
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = SnackbarContentLambda as @Composable (SnackbarData) -> Unit) },
        bottomBar = {
            ImportScreenContent(
                importResult, route, viewModel, navController, openCookbook, popUpScreen,
                isSaving, showSavedSheet,
            )()
        },
    ) { padding ->
        InAppImportContent(
            pageAction, coroutineScope, snackbarHostState, viewModel, importResult, isSaving,
            url ?: "", popUpScreen, saveLinkDialog, navController,
        )(padding, currentComposer, 0)
    }
}
