package app.splash

import com.pellafen.domain.model.RMUser
import com.pellafen.screens.splash.SplashViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.first

// MARK: - Landing navigation

internal suspend fun SplashViewModel.SplashNavigationCoroutine(onNavigate: (String, String) -> Unit) {
    val accountService = accountService

    // Anonymous users are sent to the landing flow, the same as when there is no user.
    if (!accountService.hasUser() || accountService.isAnonymousUser()) {
        // A stored onboarding value means onboarding was already started
        val onboardingRoute = onboardingRepository.savedCurrentStep.first()
        // A null onboarding step starts at welcome.
        val startDestination = if (onboardingRoute == null) "welcome" else "onboarding"
        amplitudeManager.trackEvent("RMViewedLandingPage", emptyMap())
        onNavigate(startDestination, "splash")
        return
    }

    val user: RMUser = accountService.getUserProfile()
    // Only users without an active subscription register the launch event with Superwall. A user
    // let through the paywall is marked as subscribed (ActionRunner case 3).
    if (!user.hasSubscriptionActive()) {
        Superwall.instance.register("RMEventAppLaunchedAndUserAuthed") {
            accountService.markUserAsSubscribed()
        }
    }

    amplitudeManager.trackEvent("RMViewedLandingPage", emptyMap())
    onNavigate("base", "splash")
}
