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
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.navigation.NavHostController

/**
 * Draws the top bar's save action. All the state holders are passed on to PostSaveAction, and
 * isSaveEnabled also drives the button's content.
 */
class PostEditorTopBar(
    @JvmField val onBack: Function1<Any?, Unit>,
    @JvmField val context: Context,
    @JvmField val screenViewModel: RMPostEditorScreenViewModel,
    @JvmField val contentViewModel: RMPostEditorContentViewModel,
    @JvmField val infoViewModel: RMPostEditorInfoViewModel,
    @JvmField val nutritionViewModel: RMPostEditorNutritionViewModel,
    @JvmField val saveResult: androidx.compose.runtime.MutableState<*>,
    @JvmField val isSaving: androidx.compose.runtime.MutableState<*>,
    @JvmField val hasChanges: androidx.compose.runtime.MutableState<*>,
    @JvmField val isValid: androidx.compose.runtime.MutableState<*>,
    @JvmField val isDirty: androidx.compose.runtime.MutableState<*>,
    @JvmField val showErrors: androidx.compose.runtime.MutableState<*>,
    @JvmField val isSaveEnabled: androidx.compose.runtime.MutableState<*>,
    @JvmField val isLoading: androidx.compose.runtime.MutableState<*>,
    @JvmField val mode: String,
    @JvmField val onSaveComplete: Function0<Unit>,
    @JvmField val navController: NavHostController,
) : Function3<D0_2, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: D0_2, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // 0x11 keeps bits 0 and 4, so the result is 16 only when bit 4 is set and bit 0 is clear.
        // For example, changed = 0x10 can skip, while 0x11 cannot.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val result = saveResult.value
            // Any other NetworkResponse, or a null value, leaves success null. A Success whose
            // data is not an RMPost fails the cast.
            val success = if (result is NetworkResponse.Success<*>) result else null
            // The save action is only shown on the editor page once a post is loaded
            if (mode == "editor" && (success?.data as RMPost?) != null) {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-46367420)
                // The non-short-circuit or runs every i() and g() call on each pass, whereas ||
                // would skip the rest after a true result. The holders passed afterwards are not
                // compared, so only a change in these eight values or the sentinel rebuilds the
                // action.
                val argsChanged = impl.changedInstance(contentViewModel) or impl.changedInstance(context) or impl.changedInstance(infoViewModel) or
                    impl.changedInstance(navController) or impl.changedInstance(screenViewModel) or impl.changedInstance(nutritionViewModel) or
                    impl.changed(onBack) or impl.changed(onSaveComplete)
                var onClick = impl.rememberedValue()
                if (argsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = PostSaveAction(
                        contentViewModel, context, infoViewModel, navController, screenViewModel, nutritionViewModel,
                        isSaving, hasChanges, isValid, isDirty, showErrors, isSaveEnabled, isLoading, onBack,
                        onSaveComplete,
                    )
                    impl.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.endReplaceGroup()
                val saving = isSaveEnabled
                // The button is enabled while isSaveEnabled holds false. The same holder goes to
                // case 0 of PostEditorContent, which swaps the "Save changes" label for b_2.b when
                // it is true.
                val enabled = !(saving.value as Boolean)
                val baseColor = y0.n.d
                val contentColor = androidx.compose.ui.graphics.Color(if (isValid.value as Boolean) 4294937647L else 4294948491L)
                val disabledContentColor = androidx.compose.ui.graphics.Color(4284111450L)
                a0.z_2.e(
                    action, null, enabled, U0_2(baseColor, contentColor, baseColor, disabledContentColor), null,
                    androidx.compose.runtime.internal.composableLambdaInstance(975049708, true, PostEditorContent(saving, 0)), impl, 1572864, 50,
                )
            }
        }
        return Unit
    }
}
