package app.posteditor

import androidx.compose.runtime.MutableState
import androidx.credentials.Credential
import app.settings.BooleanStateSetter
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel

/**
 * The sign-up screen's Google credential callback (R8 had merged it into DispatchingLambda as kind
 * 16): links the anonymous account to the Google account; a failure sets [primary] to true.
 */
@Suppress("UNCHECKED_CAST")
class GoogleSignUpCallback(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val googleCredential = argument as Credential
        val onError = BooleanStateSetter(
            primary as MutableState<Boolean?>,
            17,
        )
        (secondary as RMSignUpViewModel).onSignUpWithGoogle(
            googleCredential,
            tertiary as (String, String) -> Unit,
            onError as () -> Unit,
        )
        return Unit
    }
}
