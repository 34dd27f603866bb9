package app.ui.disposal

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * Removes a global-layout listener from its ViewTreeObserver when the effect that added it leaves
 * the composition (ActionHandler kind 6, the keyboard visibility listener). [kind] is the merged
 * class's leftover. A dead observer (the view tree was replaced) has nothing left to remove.
 */
class ViewTreeObserverDisposer(
    val kind: Int,
    val observer: ViewTreeObserver,
    val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        if (observer.isAlive) observer.removeOnGlobalLayoutListener(listener)
    }
}
