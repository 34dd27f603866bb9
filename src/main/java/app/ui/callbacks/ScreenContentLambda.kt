package app.ui.callbacks

import androidx.compose.runtime.MutableState
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

/**
 * The import page's recipe action (kind 25), handed to the recipe content as its two-argument
 * callback. Invoked with a route (a String) it passes it to [onResult], which opens that page of
 * the import graph (the content's "Report mistake"); invoked with a completion (a function) it
 * saves the recipe into the selected cookbooks, [saving] up while the save runs, then calls the
 * completion and [onResult] with true (the import screen's "saved" dialog).
 */
class ScreenContentLambda(
    private val viewModel: Any?,
    private val saving: Any?,
    private val onResult: Function1<*, *>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val result = onResult as (Any?) -> Any?
        if (first is String) {
            result(first)
            return
        }
        val savingState = saving as MutableState<Boolean>
        savingState.value = true
        (viewModel as RMInAppImportScreenViewModel).onSaveRecipe {
            savingState.value = false
            (first as? () -> Unit)?.invoke()
            result(true)
        }
    }
}
