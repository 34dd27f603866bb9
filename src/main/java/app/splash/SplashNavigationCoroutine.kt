package app.splash

import com.pellafen.domain.model.RMUser
import com.pellafen.screens.splash.SplashViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.first

// MARK: - Landing navigation

private suspend fun SplashViewModel.SplashNavigationCoroutine(onNavigate: (String, String) -> Unit) {
    val accountService = accountService

    // Anonymous users are sent to the landing flow, the same as when there is no user.
    if (!accountService.hasUser() || accountService.isAnonymousUser) {
        // A stored onboarding value means onboarding was already started
        val onboardingRoute = onboardingRepository.onboardingStep.first()
        // A null onboarding step starts at welcome.
        val startDestination = if (onboardingRoute == null) "welcome" else "onboarding"
        amplitudeManager.trackEvent("RMViewedLandingPage", emptyMap())
        onNavigate(startDestination, "splash")
        return
    }

    val user: RMUser = accountService.getUserProfile()
    // Only users without an active subscription register the launch event with Superwall. The
    // empty handler adds no action before navigating to base.
    if (!user.hasSubscriptionActive()) {
        Superwall.instance.register("RMEventAppLaunchedAndUserAuthed") {
        }
    }

    amplitudeManager.trackEvent("RMViewedLandingPage", emptyMap())
    onNavigate("base", "splash")
}
