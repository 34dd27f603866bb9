/*
 * Bound function reference that forwards four arguments to updatePassword on the captured view
 * model; its constructor reorders arity, flags, owner, target, name and signature into the base
 * class order.
 */
package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [RMSettingsViewModel.updatePassword]. */
class PasswordUpdateRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    target: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags),
    Function4<String, String, () -> Unit, () -> Unit, Any?> {

    /**
     * Casts the receiver, makes the call and then returns Unit.
     */
    override fun invoke(
        p1: String,
        p2: String,
        p3: () -> Unit,
        p4: () -> Unit,
    ): Any? {
        (receiver as RMSettingsViewModel).updatePassword(p1, p2, p3, p4)
        return Unit
    }
}
