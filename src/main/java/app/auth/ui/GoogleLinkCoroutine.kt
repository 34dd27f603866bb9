/*
 * Links the current account to a Google sign-in credential. A credential is accepted only when it
 * is a CustomCredential of the Google ID token type. Its ID token goes to the account service
 * along with a LinkSuccessCallback of kind 1, which reports success and then navigates. Attempt
 * and error events are tracked here, while success events are sent by the callback.
 */
package app.auth.ui

import android.util.Log
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel

suspend fun googleLinkCoroutine(
    credential: Credential,
    viewModel: RMSignUpViewModel,
    onError: () -> Unit,
    onNavigate: (String, String) -> Unit
) {
    // Any other credential class, or a CustomCredential of any other type, falls through to the
    // logging path below.
    if (credential is CustomCredential && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
        viewModel.amplitudeManager.trackEvent(
            "RMEventAuthenticationAttempt",
            mapOf(
                Pair("RMParameterProvider", "Google"),
                Pair("RMParameterType", "LINK")
            )
        )
        try {
            // Kind 1 selects the Google branch of the callback, so the success event is reported
            // there rather than in this function.
            viewModel.accountService.linkAccountWithGoogle(googleIdTokenCredential.idToken, LinkSuccessCallback(viewModel, onNavigate, 1))
        } catch (e: Exception) {
            onError.invoke()
            viewModel.amplitudeManager.trackEvent(
                "RMEventAuthenticationResult",
                mapOf(
                    Pair("RMParameterResult", "ERROR"),
                    Pair("RMParameterProvider", "Google"),
                    Pair("RMParameterType", "LINK")
                )
            )
        }
        // The saved onboarding step is cleared whether linking succeeded or failed. The return
        // keeps the ERROR tracking below for unexpected credential types only.
        viewModel.onboardingRepository.clearStepAndContinuation()
        return
    }
    // This path neither calls onError nor clears the saved onboarding step.
    Log.e("APP ERROR", "Unexpected type of credential")
    viewModel.amplitudeManager.trackEvent(
        "RMEventAuthenticationResult",
        mapOf(
            Pair("RMParameterResult", "ERROR"),
            Pair("RMParameterProvider", "Google"),
            Pair("RMParameterType", "LINK")
        )
    )
}
