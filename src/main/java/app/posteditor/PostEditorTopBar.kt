/*
 * Supplies the post editor's top-bar save button. The button appears only when mode is "editor"
 * and saveResult holds a NetworkResponse.Success whose data is a post. Its click handler is a
 * PostSaveAction built from the view models, the editor flags and both callbacks. The handler is
 * kept through L()/i0 and rebuilt when any captured object reports a change. isSaveEnabled decides
 * whether the button is enabled and, through PostEditorContent case 0, its label. isValid picks
 * the content colour.
 */
package app.posteditor

import I.D0_2
import app.ui3.U0_2
import android.content.Context
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import f0.b0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.navigation2.y_2

/**
 * Of the b0_2 fields, only saveResult, isSaveEnabled and isValid are read here; the others are
 * only passed into PostSaveAction.
 */
class PostEditorTopBar(
    @JvmField val onBack: Function1<Any?, Unit>,
    @JvmField val context: Context,
    @JvmField val screenViewModel: RMPostEditorScreenViewModel,
    @JvmField val contentViewModel: RMPostEditorContentViewModel,
    @JvmField val infoViewModel: RMPostEditorInfoViewModel,
    @JvmField val nutritionViewModel: RMPostEditorNutritionViewModel,
    @JvmField val saveResult: b0_2<*>,
    @JvmField val isSaving: b0_2<*>,
    @JvmField val hasChanges: b0_2<*>,
    @JvmField val isValid: b0_2<*>,
    @JvmField val isDirty: b0_2<*>,
    @JvmField val showErrors: b0_2<*>,
    @JvmField val isSaveEnabled: b0_2<*>,
    @JvmField val isLoading: b0_2<*>,
    @JvmField val mode: String,
    @JvmField val onSaveComplete: Function0<Unit>,
    @JvmField val navController: y_2,
) : Function3<D0_2, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: D0_2, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f0.l_2
        val changed = (changedArg as Number).toInt()
        // This tests bits 0 and 4 of changed. changed = 16 gives 16 and skips if B() agrees, while
        // changed = 17 gives 17 and always renders.
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            val result = saveResult.value
            // Any other response kind, or null, leaves success null, so no button is emitted. If
            // data is non-null but not an RMPost, the cast throws.
            val success = if (result is NetworkResponse.Success<*>) result else null
            // The save action is only shown on the editor page once a post is loaded
            if (mode == "editor" && (success?.data as RMPost?) != null) {
                val impl = composer as f0.p_2
                impl.X(-46367420)
                // The checks are joined with a non-short-circuit or, so all eight i()/g() calls
                // run every time. Any true result builds a new PostSaveAction even when L()
                // already holds one.
                val argsChanged = impl.i(contentViewModel) or impl.i(context) or impl.i(infoViewModel) or
                    impl.i(navController) or impl.i(screenViewModel) or impl.i(nutritionViewModel) or
                    impl.g(onBack) or impl.g(onSaveComplete)
                var onClick = impl.L()
                if (argsChanged || onClick === f0.k_2.a) {
                    onClick = PostSaveAction(
                        contentViewModel, context, infoViewModel, navController, screenViewModel, nutritionViewModel,
                        isSaving, hasChanges, isValid, isDirty, showErrors, isSaveEnabled, isLoading, onBack,
                        onSaveComplete,
                    )
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                val saving = isSaveEnabled
                // The button is enabled while isSaveEnabled holds false. When the flag is true,
                // enabled is false and case 0 shows its b_2.b accent content. When it is false,
                // enabled is true and the "Save changes" label appears.
                val enabled = !(saving.value as Boolean)
                val baseColor = y0.n.d
                // The content colour depends only on isValid, choosing between two fixed long
                // values. The disabled content colour is fixed, and y0.n.d fills both background
                // slots of U0_2.
                val contentColor = y0.G_2.d(if (isValid.value as Boolean) 4294937647L else 4294948491L)
                val disabledContentColor = y0.G_2.d(4284111450L)
                a0.z_2.e(
                    action, null, enabled, U0_2(baseColor, contentColor, baseColor, disabledContentColor), null,
                    n0.i_2.d(975049708, PostEditorContent(saving, 0), impl), impl, 1572864, 50,
                )
            }
        }
        return Unit
    }
}
