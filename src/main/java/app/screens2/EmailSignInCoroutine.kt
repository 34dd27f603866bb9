/*
 * Runs an email-and-password sign-in as a suspend block launched in a coroutine scope. It records
 * an attempt event, then passes the credentials to vm.accountService.signInWithEmail. The handler
 * is a SignInAnalytics built with onComplete and selector 0. Any throwable from these calls
 * records an error result event and calls onFailure.
 */
package app.screens2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.pellafen.screens.authentication.sign_in.SignInViewModel

class EmailSignInCoroutine(
    private val viewModel: SignInViewModel,
    private val email: String,
    private val password: String,
    private val onFailure: Function0<Unit>,
    private val onComplete: (String, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        try {
            vm.amplitudeManager.trackEvent(
                "RMEventAuthenticationAttempt",
                mapOf(
                    "RMParameterProvider" to "Email Password",
                    "RMParameterType" to "SIGN IN"
                )
            )
            val service = vm.accountService
            val handler = SignInAnalytics(vm, onComplete, 0)
            service.signInWithEmail(
                email,
                password,
                handler
            )
        } catch (e: Throwable) {
            vm.amplitudeManager.trackEvent(
                "RMEventAuthenticationResult",
                mapOf(
                    "RMParameterResult" to "ERROR",
                    "RMParameterProvider" to "Email Password",
                    "RMParameterType" to "SIGN IN"
                )
            )
            // Both branches call onFailure. Only the branch for other errors logs the message, and
            // it logs an empty string when the message is null.
            if (e is FirebaseAuthInvalidCredentialsException) {
                onFailure.invoke()
            } else {
                Log.e("SAMPLEAPP ERROR", e.message ?: "")
                onFailure.invoke()
            }
        }
    }
}
