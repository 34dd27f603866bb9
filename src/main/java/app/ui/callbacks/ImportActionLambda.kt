package app.ui.callbacks

import androidx.compose.runtime.MutableState
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

/**
 * The error page's action (a failed import). Invoked with a route (a String) it passes it to
 * [onResult], which opens that page of the import graph ("Report mistake"); invoked with a
 * completion it saves only the link, [url], as a recipe, [saving] up while the request runs: on
 * success it calls the completion and [onResult] with true (the import screen's "saved" dialog),
 * on failure it only lowers [saving], so the button can be tried again.
 */
class ImportActionLambda(
    private val viewModel: RMInAppImportScreenViewModel,
    private val url: String,
    private val saving: MutableState<*>,
    private val onResult: Function1<*, *>,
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
        viewModel.saveRecipeUrl(
            url,
            {
                savingState.value = false
                (first as? () -> Unit)?.invoke()
                result(true)
            },
            { savingState.value = false },
        )
    }
}
