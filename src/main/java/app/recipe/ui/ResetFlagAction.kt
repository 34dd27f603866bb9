/*
 * Acts as a Function0 callback that reads the ObjectRef's element only when invoked, so a state
 * assigned to the ref later is the one cleared.
 */
package app.recipe.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Clears a Boolean flag held in stateRef's element.
 */
@Suppress("UNCHECKED_CAST")
class ResetFlagAction(
    @JvmField val stateRef: Ref.ObjectRef<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // An element that is not a MutableState throws ClassCastException here.
                val state = stateRef.element as MutableState<Boolean>
                state.value = false
            }
            else -> {
                val state = stateRef.element as MutableState<Boolean>
                state.value = false
            }
        }
    }
}
