package com.pellafen.screens.authentication.sign_up

import android.content.Context
import androidx.credentials.Credential
import app.repository.SyncState
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.HOME_SCREEN
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.SIGN_UP_SCREEN
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * ViewModel for sign-up flows.
 *
 * @property accountService Service providing account-related operations.
 * @property context Application context.
 *
 * > Orchestrates sign-up processes via coroutines and updates navigation and error state.
 */
class RMSignUpViewModel(
    private val accountService: AccountService,
    private val onboardingRepository: RMOnboardingRepository,
    private val amplitudeManager: RMAnalyticsManager,
    private val conversionEventManager: SyncState,
    @ApplicationContext private val context: Context
) : PellaFenAppViewModel() {

    /**
     * Initiates email-based sign-up.
     *
     * @param email User's email address.
     * @param password User's password.
     * @param openAndPopUp Callback on success to navigate.
     * @param onError Callback on failure.
     *
     * > Launches a coroutine that handles linking; updates navigation or error state.
     */
    fun onSignUpWithEmail(
        email: String,
        password: String,
        openAndPopUp: (String, String) -> Unit,
        onError: () -> Unit
    ) {
        launchCatching {
            // This links an account through linkAccountWithEmail. Only this call is guarded, so an
            // exception from openAndPopUp does not reach onError.
            try {
                accountService.linkAccountWithEmail(email, password)
            } catch (e: Exception) {
                onError()
                // Returning here means navigation never follows a failed link.
                return@launchCatching
            }
            openAndPopUp(HOME_SCREEN, SIGN_UP_SCREEN)
        }
    }

    /**
     * Initiates Google-based sign-up.
     *
     * @param credential Google credential object for authentication.
     * @param openAndPopUp Callback on success to navigate.
     * @param onError Callback on failure.
     *
     * > Launches a coroutine that handles the Google linking; updates navigation or error state.
     */
    fun onSignUpWithGoogle(
        credential: Credential,
        openAndPopUp: (String, String) -> Unit,
        onError: () -> Unit
    ) {
        launchCatching {
            // Same shape as the email path: a failure calls onError and stops, and success opens
            // HOME_SCREEN while popping SIGN_UP_SCREEN.
            try {
                accountService.linkAccountWithGoogle(credential)
            } catch (e: Exception) {
                onError()
                return@launchCatching
            }
            openAndPopUp(HOME_SCREEN, SIGN_UP_SCREEN)
        }
    }
}
