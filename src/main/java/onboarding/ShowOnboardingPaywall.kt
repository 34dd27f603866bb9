/*
 * Skips the paywall and goes to sign-up when the profile has an active subscription. Otherwise it
 * tracks an analytics event and registers that name with Superwall. Dismissal, errors and skips
 * lead home, and the feature block, run when access is granted, leads to sign-up.
 */
package onboarding

import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.register

suspend fun ShowOnboardingPaywall(
    viewModel: RMOnboardingViewModel,
    moveToSignUp: (String) -> Unit,
    moveToHome: () -> Unit
) {
  if (viewModel.accountService.getUserProfile().hasSubscriptionActive()) {
    moveToSignUp("sign_up")
    return
  }
  val paywall = PaywallPresentationHandler()
  paywall.onPresent { paywallInfo -> }
  paywall.onDismiss { paywallInfo, paywallResult ->
    moveToHome()
  }
  paywall.onError { err ->
    moveToHome()
  }
  paywall.onSkip { skip ->
    moveToHome()
  }
  // One name serves as both the analytics event and the Superwall placement.
  val onboardingEventName = "RMEventShowOnboardingPaywall"
  viewModel.amplitudeManager.trackEvent(onboardingEventName, emptyMap())
  Superwall.Companion.instance.register(
      onboardingEventName,
      handler = paywall,
      feature = {
        moveToSignUp("sign_up")
      }
  )
}
