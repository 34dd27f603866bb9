package app.screens3

import androidx.lifecycle.ProcessLifecycleOwner
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import app.navigation.LifecycleDispatcher
import app.ui.helpers.ViewTreeObserverDisposer

internal class ScreenEventLambda(
    private val viewModel: RMBaseScreenViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    // caseIndex 0 is a DisposableEffect body; any other value tracks an opened cookbook.
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            val observer = LifecycleDispatcher(viewModel, 3)
            lifecycleOwner.lifecycle.addObserver(observer)
            // The disposer is the effect's result, so it must remain the last expression.
            ViewTreeObserverDisposer(12, lifecycleOwner, observer)
        }
        else -> {
            // Throws when value is null or not a String.
            viewModel.trackOpenCookbook(value as String)
            Unit
        }
    }
}
