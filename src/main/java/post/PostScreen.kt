package post

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import app.di2.asComposable
import app.posteditor.DialogAction
import app.posteditor.EditorComposables
import app.posteditor.PostEditorScaffoldContent
import app.posteditor.PostEditorTitle
import app.posteditor.PostSaveAction
import app.theme.ColorPalette
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

/**
 * The recipe editor (route post_editor/{postId}): a blank [postId] writes a new recipe, any other
 * loads that recipe. Its own navigation graph has the "editor" page (title, photo, ingredients,
 * steps), "info" (servings, times, links) and "nutrition"; the top bar holds the back button,
 * the page title and the save button.
 *
 * [openScreen] opens a route of the app (the saved recipe), [popUpScreen] leaves, and
 * [previousRoute] is the route below the editor, which the back action compares with. View models
 * not passed in are the route's own.
 */
@Composable
fun PostScreen(
    postId: String,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    previousRoute: String?,
    viewModel: RMPostEditorScreenViewModel?,
    contentViewModel: RMPostEditorContentViewModel?,
    infoViewModel: RMPostEditorInfoViewModel?,
    nutritionViewModel: RMPostEditorNutritionViewModel?,
    modifier: Modifier?,
) {
    val screenVm = viewModel ?: hiltViewModel()
    val contentVm = contentViewModel ?: hiltViewModel()
    val infoVm = infoViewModel ?: hiltViewModel()
    val nutritionVm = nutritionViewModel ?: hiltViewModel()
    val context = LocalContext.current
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val page = backStackEntry?.destination?.route ?: "editor"

    // Loads the post (or starts an empty one) once per id.
    LaunchedEffect(postId) {
        screenVm.initialize(postId, contentVm, infoVm, nutritionVm)
    }
    // The post's load state, kept in a state holder the editor's pages share.
    val postResult = remember { mutableStateOf<Any?>(screenVm.postResult.value ?: NetworkResponse.Loading) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(screenVm, lifecycleOwner) {
        val observer = Observer<NetworkResponse<RMPost>> { postResult.value = it }
        screenVm.postResult.observe(lifecycleOwner, observer)
        onDispose { screenVm.postResult.removeObserver(observer) }
    }
    val user = remember { mutableStateOf(screenVm.getUser().value) }
    LaunchedEffect(screenVm) { screenVm.getUser().collect { user.value = it } }

    // The editor's shared flags, handed to the top bar and to the pages.
    val saveEnabled = remember { mutableStateOf(false) }
    val ingredientsChanged = remember { mutableStateOf(false) }
    val nutritionChanged = remember { mutableStateOf(false) }
    val titleError = remember { mutableStateOf("") }
    val nutritionDialog = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val discardDialog = remember { mutableStateOf(false) }
    val invalidUrls = remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier ?: Modifier,
        containerColor = Color.White,
        topBar = {
            PostEditorTopBar(
                screenVm, contentVm, infoVm, nutritionVm, postResult, page, previousRoute ?: "",
                openScreen, popUpScreen, navController, saveEnabled, ingredientsChanged, nutritionChanged,
                titleError, nutritionDialog, saving, discardDialog, invalidUrls,
            )
        },
    ) { padding ->
        PostEditorScaffoldContent(
            padding, openScreen, context, screenVm, contentVm, infoVm, nutritionVm, postResult,
            user, saveEnabled, ingredientsChanged, nutritionChanged, titleError, nutritionDialog, saving,
            discardDialog, invalidUrls, previousRoute ?: "", popUpScreen, navController,
        )
    }
}

/**
 * The editor's top bar: back (DialogAction: leaves, or asks to save or discard unsaved changes;
 * on the info and nutrition pages returns to the editor), the page title (PostEditorTitle) and,
 * on the editor page of a loaded post, the save button (PostSaveAction), which shows progress
 * while saving and is coloured while there are changes to save.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun PostEditorTopBar(
    screenVm: RMPostEditorScreenViewModel,
    contentVm: RMPostEditorContentViewModel,
    infoVm: RMPostEditorInfoViewModel,
    nutritionVm: RMPostEditorNutritionViewModel,
    postResult: MutableState<Any?>,
    page: String,
    previousRoute: String,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    saveEnabled: MutableState<Boolean>,
    ingredientsChanged: MutableState<Boolean>,
    nutritionChanged: MutableState<Boolean>,
    titleError: MutableState<String>,
    nutritionDialog: MutableState<Boolean>,
    saving: MutableState<Boolean>,
    discardDialog: MutableState<Boolean>,
    invalidUrls: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val onBack = remember(previousRoute, popUpScreen, page, infoVm, navController) {
        DialogAction(previousRoute, popUpScreen, page, infoVm, navController, saveEnabled, discardDialog, invalidUrls, 1)
    }
    TopAppBar(
        title = { PostEditorTitle(screenVm, postResult, page).invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = onBack as () -> Unit, content = EditorComposables.composeBack.asComposable())
        },
        actions = {
            val post = (postResult.value as? NetworkResponse.Success<*>)?.data as RMPost?
            if (page == "editor" && post != null) {
                val onSave = remember(contentVm, context, infoVm, navController, screenVm, nutritionVm, openScreen, popUpScreen) {
                    PostSaveAction(
                        contentVm, context, infoVm, navController, screenVm, nutritionVm, titleError, invalidUrls,
                        saveEnabled, ingredientsChanged, nutritionDialog, saving, nutritionChanged,
                        openScreen as Function1<Any?, Any?>, popUpScreen,
                    )
                }
                IconButton(
                    onClick = onSave as () -> Unit,
                    enabled = !saving.value,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = Color(if (saveEnabled.value) 4294937647L else 4294948491L),
                        disabledContentColor = Color(4284111450L),
                    ),
                ) {
                    if (saving.value) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = Color(ColorPalette.accent.toULong()), strokeWidth = 2.dp)
                    } else {
                        Icon(Icons.Filled.Check, contentDescription = "Save changes")
                    }
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}
