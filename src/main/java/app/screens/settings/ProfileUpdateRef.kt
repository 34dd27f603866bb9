package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RMSettingsViewModel.saveProfileChanges] (kind 0) or
 * [RMSettingsViewModel.updateEmail] (any other kind).
 */
class ProfileUpdateRef(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags),
    Function5<String, String, Any?, Any?, Any?, Any?> {

    /**
     * Arguments come in untyped because two view-model methods with different parameter types
     * share this one Function5 shape.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: String,
        p2: String,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // Kind 0 needs the third argument to be a String and the fifth a callback. Any other kind
        // needs three callbacks. A mismatched kind throws ClassCastException.
        when (kind) {
            0 -> {
                val third = p3 as String
                val fourth = p4 as String?
                val onComplete = p5 as () -> Unit
                (receiver as RMSettingsViewModel).saveProfileChanges(p1, p2, third, fourth, onComplete)
            }
            else -> {
                val onEmailChange = p3 as () -> Unit
                val onEmailVerify = p4 as () -> Unit
                val onEmailFailure = p5 as () -> Unit
                (receiver as RMSettingsViewModel).updateEmail(p1, p2, onEmailChange, onEmailVerify, onEmailFailure)
            }
        }
        return Unit
    }
}
