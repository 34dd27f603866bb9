package app.recipe.ui

import f0.b0_2
import kotlin.jvm.internal.A_2

/**
 * Clears a Boolean flag held in stateRef's field a.
 */
class ResetFlagAction(
    @JvmField val stateRef: A_2,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Both kinds currently do the same thing.
        when (kind) {
            0 -> {
                val state = stateRef.a as b0_2
                // Only writes false, so calling it repeatedly is harmless.
                state.value = false
            }
            else -> {
                val state = stateRef.a as b0_2
                state.value = false
            }
        }
    }
}
