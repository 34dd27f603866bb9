package com.pellafen.screens.splash

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.delay

class SplashViewModel(
    private val onboardingRepository: RMOnboardingRepository,
    private val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager,

) : PellaFenAppViewModel() {

    /**
     * Picks one start route from stored onboarding state and the current user, then navigates
     * after a one-second pause. The second route of every pair is the splash screen, so the caller
     * can pop it.
     */
    fun onAppStart(openAndPopUp: (String, String) -> Unit) {

        launchCatching {

            // First open is cleared before routing, so this branch runs once per install.
            val splashAction = if (onboardingRepository.isFirstOpen()) {

                onboardingRepository.updateIsFirstOpen(false)

                if (onboardingRepository.purchaseAfterInstall()) {
                    AppRoutes.MAIN_SCREEN to AppRoutes.SPLASH_SCREEN

                } else {
                    AppRoutes.ONBOARDING_SCREEN to AppRoutes.SPLASH_SCREEN
                }

            } else {
                // A null user or null display name fails this check and falls through to the
                // authentication check.
                if (accountService.currentUser()?.displayName?.isEmpty() == true) {

                    if (onboardingRepository.purchaseAfterInstall()) {

                        AppRoutes.PROFILE_ONBOARDING_ONE_SCREEN to AppRoutes.SPLASH_SCREEN

                    } else {
                        AppRoutes.ONBOARDING_SCREEN to AppRoutes.SPLASH_SCREEN
                    }

                } else {

                    if (accountService.isAuthenticated()) {

                        AppRoutes.MAIN_SCREEN to AppRoutes.SPLASH_SCREEN

                    } else {
                        // Here we validate if user is at least in some point of the onboarding and we take him there.
                        if (onboardingRepository.getCookbooks()
                                .isNotEmpty() || onboardingRepository.getTemplates()
                                .isNotEmpty() || onboardingRepository.getFollows().isNotEmpty()
                        ) {

                            // When several drafts exist, follows take priority over cookbooks, and
                            // cookbooks over templates.
                            if (onboardingRepository.getFollows().isNotEmpty()) {
                                AppRoutes.ONBOARDING_FOLLOWING_SCREEN to AppRoutes.SPLASH_SCREEN

                            } else if (onboardingRepository.getCookbooks().isNotEmpty()) {
                                AppRoutes.ONBOARDING_COOKBOOKS_SCREEN to AppRoutes.SPLASH_SCREEN

                            } else {
                                AppRoutes.ONBOARDING_TEMPLATES_SCREEN to AppRoutes.SPLASH_SCREEN
                            }

                        } else {

                            if (onboardingRepository.purchaseAfterInstall()) {
                                AppRoutes.PROFILE_ONBOARDING_ONE_SCREEN to AppRoutes.SPLASH_SCREEN
                            } else {
                                AppRoutes.ONBOARDING_SCREEN to AppRoutes.SPLASH_SCREEN
                            }
                        }
                    }
                }
            }

            // The splash is held for one second even though the route is already decided.
            delay(1000)
            openAndPopUp(splashAction.first, splashAction.second)
        }
    }
}
