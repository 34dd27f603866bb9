/*
 * Waits one second, then passes the callback unchanged to the splash navigation routine.
 */
package app.splash

import com.pellafen.screens.splash.SplashViewModel
import kotlinx.coroutines.delay

// MARK: - Delayed routing

internal suspend fun SplashViewModel.SplashDelayCoroutine(onAppStart: (route: String, startDestination: String) -> Unit) {
    delay(1000L)
    SplashNavigationCoroutine(onAppStart)
}
