package app.screens3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal class ScreenEventLambda(
    private val viewModel: RMBaseScreenViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    // caseIndex 0 is a DisposableEffect body; any other value tracks an opened cookbook.
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            // The profile (imports left, subscription) is reloaded each time the app comes back to
            // the foreground (LifecycleDispatcher kind 3 is the same observer).
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) viewModel.refreshUserProfile()
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // The disposer is the effect's result, so it must remain the last expression.
            object : DisposableEffectResult {
                override fun dispose() {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
        else -> {
            // Throws when value is null or not a String.
            viewModel.trackOpenCookbook(value as String)
            Unit
        }
    }
}
