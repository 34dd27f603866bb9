/*
 * Runs after the account service reports a successful link. It records a SUCCESS authentication
 * result for the matching provider and logs tutorial-completion conversions to Facebook, Singular
 * and Amplitude before it navigates. Because the class implements () -> Unit, an instance can be
 * passed wherever a plain callback is expected.
 */
package app.auth.ui

import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.singular.sdk.Events
import com.singular.sdk.Singular

// kind 0: account linked with email and password, otherwise linked with Google
class LinkSuccessCallback(private val viewModel: RMSignUpViewModel, private val onNavigate: (String, String) -> Unit, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // Any kind other than 0 takes the Google branch, and the two branches differ only in the
        // provider parameter.
        if (kind == 0) {
            viewModel.amplitudeManager.trackEvent(
                "RMEventAuthenticationResult",
                mapOf(
                    Pair("RMParameterResult", "SUCCESS"),
                    Pair("RMParameterProvider", "Email Password"),
                    Pair("RMParameterType", "LINK")
                )
            )
            val conversionEventManager = viewModel.conversionEventManager
            conversionEventManager.facebookLogger.logEvent("fb_mobile_tutorial_completion")
            Singular.event(Events.sngTutorialComplete.toString())
            conversionEventManager.amplitude.track("RMEventFinishOnboarding")
            // Navigation runs last, after all conversion events are sent, and passes fixed route
            // arguments to the caller's onNavigate.
            this.onNavigate("base", "sign_in")
        } else {
            viewModel.amplitudeManager.trackEvent(
                "RMEventAuthenticationResult",
                mapOf(
                    Pair("RMParameterResult", "SUCCESS"),
                    Pair("RMParameterProvider", "Google"),
                    Pair("RMParameterType", "LINK")
                )
            )
            val conversionEventManager = viewModel.conversionEventManager
            conversionEventManager.facebookLogger.logEvent("fb_mobile_tutorial_completion")
            Singular.event(Events.sngTutorialComplete.toString())
            conversionEventManager.amplitude.track("RMEventFinishOnboarding")
            this.onNavigate("base", "sign_in")
        }
    }
}
