/*
 * Renders the post editor by switching on the NetworkResponse in postResult. It shows a loading
 * placeholder, a retry screen for errors or lost connectivity, or the editor once a post has
 * loaded. Two AlertDialogs are layered over that content while their Boolean flags are true. Their
 * buttons are slot objects that receive the view models, shared states and navigation controller,
 * and each is invoked with the current composer and a 0 flags argument. Callbacks are wrapped in
 * small classes inside remember, so recompositions reuse the same instances.
 */
package app.posteditor

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import app.ui.compose.LoadingPlaceholder
import app.recipe.ui2.RecipeScreens
import app.ui2.PostEditorContent
import androidx.compose.runtime.currentComposer

/**
 * Needed for the casts of onAction and textState to typed function and state types. Such casts
 * check only the erased class, so a wrong type parameter surfaces only when the value is used.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PostEditorScreenContent(
    onAction: Function1<*, *>,
    context: Context,
    viewModel: RMPostEditorScreenViewModel,
    contentViewModel: RMPostEditorContentViewModel,
    infoViewModel: RMPostEditorInfoViewModel,
    nutritionViewModel: RMPostEditorNutritionViewModel,
    postResult: MutableState<*>,
    firstEditorState: MutableState<*>,
    secondEditorState: MutableState<*>,
    thirdEditorState: MutableState<*>,
    textState: MutableState<*>,
    showFirstDialog: MutableState<*>,
    sharedDialogState: MutableState<*>,
    showSecondDialog: MutableState<*>,
    label: String,
    onDone: () -> Unit,
    navController: NavHostController,
) {
    // The Box stacks the result-dependent content under any open dialog. A null postResult matches
    // the empty else branch and shows no content.
    Box(modifier = Modifier.fillMaxSize()) {
        // Determine which content to show based on postResult state
        when (val result = postResult.value as NetworkResponse<*>?) {
            is NetworkResponse.Loading -> {
                LoadingPlaceholder()
            }

            is NetworkResponse.Error -> {
                // Error and NoInternet build the same kind of retry callback around onAction and
                // differ only in the selector passed, 0 here and 1 below. Keying on onAction
                // rebuilds the callback when onAction changes.
                val onRetry = remember(onAction) { RouteBuilderCallback(0, onAction as (Any?) -> Unit) }
                RecipeScreens.showErrorWithRetry(onRetry)
            }

            is NetworkResponse.NoInternet -> {
                val onRetry = remember(onAction) { RouteBuilderCallback(1, onAction as (Any?) -> Unit) }
                RecipeScreens.showErrorWithRetry(onRetry)
            }

            is NetworkResponse.Success<*> -> {
                // The editor gets the three editor states wrapped as a three-argument function,
                // the current text with a setter for textState, and a navigation callback bound to
                // navController.
                val post = result.data as RMPost
                // The key-less remember keeps the callback built from the first state objects
                // passed in.
                val save = remember { ThreeFlagSetter(firstEditorState, secondEditorState, thirdEditorState) }
                val text = textState.value as String
                val onTextChange = remember { StateUpdateCallback(textState as MutableState<Any?>, 0) }
                val onNavigate = remember(navController) { NavigateRouteCallback(navController, 0) }
                PostEditorContent(
                    post,
                    viewModel,
                    contentViewModel,
                    infoViewModel,
                    nutritionViewModel,
                    save as Function3<Any?, Any?, Any?, Any?>,
                    text,
                    onTextChange as (Any?) -> Any?,
                    onNavigate as (Any?) -> Any?,
                    currentComposer,
                    0
                )
            }

            else -> {
            }
        }

        // Handle dialogs
        if (showFirstDialog.value as Boolean) {
            // The dismiss action is remembered only while the dialog is composed, so it is built
            // again each time the flag turns true.
            val onDismiss = remember { FlagResetAction(showFirstDialog, 0) as () -> Unit }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    PostEditorScaffoldSlot(
                        viewModel, contentViewModel, nutritionViewModel, postResult,
                        sharedDialogState, thirdEditorState, showFirstDialog, navController
                    ).invoke(currentComposer, 0)
                },
                dismissButton = {
                    PostEditorSaveSlot(viewModel, onAction, onDone, showFirstDialog, thirdEditorState, 0).invoke(currentComposer, 0)
                },
                text = PostEditorDialogTexts.firstDialogText,
                containerColor = Color.White,
            )
        }
        // The two flags are checked independently, so both dialogs are composed at once when both
        // are true.
        if (showSecondDialog.value as Boolean) {
            val onDismiss = remember { FlagResetAction(showSecondDialog, 1) as () -> Unit }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    PostEditorContentSlot(
                        contentViewModel, context, viewModel, label, onDone,
                        textState, showSecondDialog, sharedDialogState, thirdEditorState, 0
                    ).invoke(currentComposer, 0)
                },
                dismissButton = {
                    PostEditorButtonSlot(label, onDone, showSecondDialog, 0).invoke(currentComposer, 0)
                },
                title = PostEditorDialogTexts.secondDialogTitle,
                text = PostEditorDialogTexts.secondDialogText,
                containerColor = Color.White,
            )
        }
    }
}
