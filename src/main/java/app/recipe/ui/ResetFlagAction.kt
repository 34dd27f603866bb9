package app.recipe.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Clears a Boolean flag held in stateRef's field a.
 */
class ResetFlagAction(
    @JvmField val stateRef: kotlin.jvm.internal.Ref.ObjectRef,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Both kinds currently do the same thing.
        when (kind) {
            0 -> {
                val state = stateRef.a as androidx.compose.runtime.MutableState<Any?>
                // Only writes false, so calling it repeatedly is harmless.
                state.value = false
            }
            else -> {
                val state = stateRef.a as androidx.compose.runtime.MutableState<Any?>
                state.value = false
            }
        }
    }
}
