/*
 * Either gates an action on the user's subscription or remaining import count, or finishes a
 * pending result and resets both states, depending on the constructor used. The two public
 * constructors differ only in the order of importAllowedState and onBlocked, and that order picks
 * case 1 or case 0.
 */
package app.compose

import androidx.compose.runtime.MutableState
import com.pellafen.domain.model.RMUser

class SubscriptionGateAction private constructor(
    private val caseIndex: Int,
    private val onAllowed: () -> Unit,
    private val onBlocked: (Any?) -> Unit,
    private val importAllowedState: MutableState<Any?>,
    private val userState: MutableState<Any?>
) : () -> Unit {
    constructor(
        onAllowed: () -> Unit,
        onBlocked: (Any?) -> Unit,
        importAllowedState: MutableState<Any?>,
        userState: MutableState<Any?>
    ) : this(1, onAllowed, onBlocked, importAllowedState, userState)

    constructor(
        onAllowed: () -> Unit,
        importAllowedState: MutableState<Any?>,
        onBlocked: (Any?) -> Unit,
        userState: MutableState<Any?>
    ) : this(0, onAllowed, onBlocked, importAllowedState, userState)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // A null user counts as having no subscription and zero imports, so it is blocked;
                // a user without a subscription but with 2 imports left passes.
                if ((userState.value as RMUser?)?.hasSubscriptionActive() == true || ((userState.value as RMUser?)
                        ?.smartImportsRemaining() ?: 0) > 0
                ) {
                    // onAllowed runs before importAllowedState is set to true.
                    onAllowed()
                    importAllowedState.value = true
                } else {
                    onBlocked("no_imports_remaining")
                }
            }

            else -> {
                // onAllowed has already run if the non-null assertion on importAllowedState then
                // throws, and in that case userState is left unchanged.
                onAllowed()
                onBlocked(importAllowedState.value!!)
                userState.value = false
                importAllowedState.value = null
            }
        }
    }
}
