package app.auth.ui

import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel

suspend fun emailLinkCoroutine(viewModel: RMSignUpViewModel, email: String, password: String, onError: () -> Unit, onNavigate: (String, String) -> Unit) {
    try {
        viewModel.amplitudeManager.trackEvent(
            "RMEventAuthenticationAttempt",
            mapOf(
                Pair("RMParameterProvider", "Email Password"),
                Pair("RMParameterType", "LINK")
            )
        )
        // Success is reported through the callback. An exception here instead calls onError, then
        // tracks an ERROR result.
        viewModel.accountService.linkAccountWithEmail(email, password, LinkSuccessCallback(viewModel, onNavigate, 0))
    } catch (e: Exception) {
        onError.invoke()
        viewModel.amplitudeManager.trackEvent(
            "RMEventAuthenticationResult",
            mapOf(
                Pair("RMParameterResult", "ERROR"),
                Pair("RMParameterProvider", "Email Password"),
                Pair("RMParameterType", "LINK")
            )
        )
    }
    // Runs after both success and failure, since the catch does not return: the onboarding's saved
    // step is forgotten once the user has tried to sign up.
    viewModel.onboardingRepository.clearStepAndContinuation()
}
