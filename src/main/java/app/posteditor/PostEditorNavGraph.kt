/*
 * When invoked on a NavGraphBuilder, this registers three destinations for the post editor. Each
 * destination wraps a route object with composableLambdaInstance and asComposable. The editor
 * route gets almost every view model, state and callback held here. The info and nutrition routes
 * get only their own view model and state, plus saveResult. All three share the same saveResult
 * object, so a value set on it by one page is read by the others.
 */
package app.posteditor

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.di2.asComposable
import android.content.Context
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

/**
 * infoState and nutritionState go only to their own routes, and every other field goes to the
 * editor route.
 */
class PostEditorNavGraph(
    @JvmField val onNavigate: Function1<*, *>,
    @JvmField val context: Context,
    @JvmField val screenViewModel: RMPostEditorScreenViewModel,
    @JvmField val contentViewModel: RMPostEditorContentViewModel,
    @JvmField val infoViewModel: RMPostEditorInfoViewModel,
    @JvmField val nutritionViewModel: RMPostEditorNutritionViewModel,
    @JvmField val saveResult: MutableState<*>,
    @JvmField val isEditing: MutableState<*>,
    @JvmField val isSaving: MutableState<*>,
    @JvmField val hasChanges: MutableState<*>,
    @JvmField val isValid: MutableState<*>,
    @JvmField val errorMessage: MutableState<*>,
    @JvmField val showErrors: MutableState<*>,
    @JvmField val isDirty: MutableState<*>,
    @JvmField val infoState: MutableState<*>,
    @JvmField val nutritionState: MutableState<*>,
    @JvmField val route: String,
    @JvmField val onClose: Function0<Unit>,
    @JvmField val navController: NavHostController,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * The literals "editor", "info" and "nutrition" are the destination routes. PostEditorTopBar
     * compares its mode with "editor", so renaming that route needs a matching change there. The
     * route field is passed into the editor route object and is not used as a destination name.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        val editorRoute = PostEditorEditRoute(
            onNavigate, context, screenViewModel, contentViewModel, infoViewModel, nutritionViewModel, saveResult,
            isEditing, isSaving, hasChanges, isValid, errorMessage, showErrors, isDirty, route, onClose, navController,
        )
        // Each destination gets its own fixed integer key, and true is the tracking flag of
        // composableLambdaInstance.
        graphBuilder.composable("editor", content = composableLambdaInstance(-1789154230, true, editorRoute).asComposable())
        val infoRoute = PostEditorInfoRoute(saveResult, infoViewModel, infoState)
        graphBuilder.composable("info", content = composableLambdaInstance(978361267, true, infoRoute).asComposable())
        // The nutrition route also receives contentViewModel, which the info route does not.
        val nutritionRoute = PostEditorIngredientsRoute(saveResult, nutritionViewModel, contentViewModel, nutritionState)
        graphBuilder.composable("nutrition", content = composableLambdaInstance(-1686640174, true, nutritionRoute).asComposable())
    }
}
