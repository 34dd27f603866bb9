package post

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.posteditor.PostEditorComposable
import app.posteditor.PostEditorScaffoldContent
import com.pellafen.data.network.model.NetworkResponse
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
    val postResult = screenVm.postResult.observeAsState(NetworkResponse.Loading)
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
            PostEditorComposable(
                screenVm, postResult, page, previousRoute ?: "",
                popUpScreen, infoVm, navController, saveEnabled, discardDialog, invalidUrls, contentVm,
                context, nutritionVm, openScreen as Function1<Any?, Any?>, titleError, ingredientsChanged,
                nutritionDialog, saving, nutritionChanged,
            ).invoke(currentComposer, 0)
        },
    ) { padding ->
        PostEditorScaffoldContent(
            padding, openScreen, context, screenVm, contentVm, infoVm, nutritionVm, postResult,
            user, saveEnabled, ingredientsChanged, nutritionChanged, titleError, nutritionDialog, saving,
            discardDialog, invalidUrls, previousRoute ?: "", popUpScreen, navController,
        )
    }
}
