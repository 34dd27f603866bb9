package com.pellafen.screens.splash

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import app.splash.SplashDelayCoroutine

class SplashViewModel(
    val onboardingRepository: RMOnboardingRepository,
    val accountService: AccountService,
    val amplitudeManager: RMAnalyticsManager,

) : PellaFenAppViewModel() {

    /**
     * Waits one second, then picks the start route from the current user and the stored
     * onboarding step (app/splash). The second route of every pair is the splash screen, so the
     * caller can pop it.
     */
    fun onAppStart(openAndPopUp: (String, String) -> Unit) {

        launchCatching {
            SplashDelayCoroutine(openAndPopUp)
        }
    }
}
