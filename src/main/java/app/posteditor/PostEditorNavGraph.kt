package app.posteditor

import android.content.Context
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import f0.b0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.navigation2.w_2
import app.navigation2.y_2

/**
 * Registers the three post editor destinations. saveResult is shared by all of them, while
 * onNavigate, route and onClose reach only the editor route.
 */
class PostEditorNavGraph(
    @JvmField val onNavigate: Function1<Any?, Unit>,
    @JvmField val context: Context,
    @JvmField val screenViewModel: RMPostEditorScreenViewModel,
    @JvmField val contentViewModel: RMPostEditorContentViewModel,
    @JvmField val infoViewModel: RMPostEditorInfoViewModel,
    @JvmField val nutritionViewModel: RMPostEditorNutritionViewModel,
    @JvmField val saveResult: b0_2<*>,
    @JvmField val isEditing: b0_2<*>,
    @JvmField val isSaving: b0_2<*>,
    @JvmField val hasChanges: b0_2<*>,
    @JvmField val isValid: b0_2<*>,
    @JvmField val errorMessage: b0_2<*>,
    @JvmField val showErrors: b0_2<*>,
    @JvmField val isDirty: b0_2<*>,
    @JvmField val infoState: b0_2<*>,
    @JvmField val nutritionState: b0_2<*>,
    @JvmField val route: String,
    @JvmField val onClose: Function0<Unit>,
    @JvmField val navController: y_2,
) : Function1<w_2, Any?> {

    override fun invoke(graphBuilder: w_2): Any? {
        val editorRoute = PostEditorEditRoute(
            onNavigate, context, screenViewModel, contentViewModel, infoViewModel, nutritionViewModel, saveResult,
            isEditing, isSaving, hasChanges, isValid, errorMessage, showErrors, isDirty, route, onClose, navController,
        )
        // "editor" is the same literal the top bar compares its mode with, so keep the two in step
        // when renaming.
        Y1.g_2.v(graphBuilder, "editor", null, null, null, null, null, null, n0.c_2(-1789154230, editorRoute, true), 254)
        val infoRoute = PostEditorInfoRoute(saveResult, infoViewModel, infoState)
        Y1.g_2.v(graphBuilder, "info", null, null, null, null, null, null, n0.c_2(978361267, infoRoute, true), 254)
        // The nutrition route also receives contentViewModel, which the info route does not.
        val nutritionRoute = PostEditorIngredientsRoute(saveResult, nutritionViewModel, contentViewModel, nutritionState)
        Y1.g_2.v(graphBuilder, "nutrition", null, null, null, null, null, null, n0.c_2(-1686640174, nutritionRoute, true), 254)
        return Unit
    }
}
