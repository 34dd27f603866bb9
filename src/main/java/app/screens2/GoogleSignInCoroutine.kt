/*
 * Completes Google sign-in for an androidx.credentials Credential as a suspend block run in a
 * coroutine scope. Only a CustomCredential whose type is the Google ID token type is accepted. Its
 * data is parsed into a GoogleIdTokenCredential and an attempt event is recorded. The ID token
 * then goes to vm.accountService.signInWithGoogle with a SignInAnalytics handler using selector 1.
 * Any other credential is logged and recorded as an error result.
 */
package app.screens2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.pellafen.screens.authentication.sign_in.SignInViewModel

class GoogleSignInCoroutine(
    private val credential: Credential,
    private val viewModel: SignInViewModel,
    private val onComplete: (String, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        if (credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            // Parsing runs before the try block, so an exception from createFrom propagates to the
            // caller and no error event is recorded.
            val token = GoogleIdTokenCredential.createFrom(
                credential.data
            )
            vm.amplitudeManager.trackEvent(
                "RMEventAuthenticationAttempt",
                mapOf(
                    "RMParameterProvider" to "Google",
                    "RMParameterType" to "SIGN IN"
                )
            )
            try {
                val service = vm.accountService
                val handler = SignInAnalytics(vm, onComplete, 1)
                service.signInWithGoogle(
                    token.idToken,
                    handler
                )
            } catch (e: Exception) {
                vm.amplitudeManager.trackEvent(
                    "RMEventAuthenticationResult",
                    mapOf(
                        "RMParameterResult" to "ERROR",
                        "RMParameterProvider" to "Google",
                        "RMParameterType" to "SIGN IN"
                    )
                )
            }
        } else {
            Log.e("SAMPLEAPP ERROR", "Unexpected type of credential")
            vm.amplitudeManager.trackEvent(
                "RMEventAuthenticationResult",
                mapOf(
                    "RMParameterResult" to "ERROR",
                    "RMParameterProvider" to "Google",
                    "RMParameterType" to "SIGN IN"
                )
            )
        }
    }
}
