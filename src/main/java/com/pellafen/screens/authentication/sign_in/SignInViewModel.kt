package com.pellafen.screens.authentication.sign_in

import androidx.credentials.Credential
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.HOME_SCREEN
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.SIGN_IN_SCREEN

/**
 * ViewModel for sign-in flows (email/password and Google).
 *
 * @property accountService Service for performing authentication operations.
 * @property amplitudeManager Analytics manager.
 *
 * > Performs sign-in operations.
 */
class SignInViewModel(
    private val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    /**
     * Signs in a user with email and password.
     *
     * @param email User's email address.
     * @param password User's password.
     * @param openAndPopUp Callback to navigate upon success.
     * @param onError Callback on failure.
     *
     * > Launches coroutine for sign-in; updates navigation and error state.
     */
    fun onSignInClick(
        email: String,
        password: String,
        openAndPopUp: (String, String) -> Unit,
        onError: () -> Unit
    ) {
        // Launch a new coroutine to handle the sign-in process
        launchCatching {
            // Only the sign-in call is guarded, so any failure in it calls onError and returns
            // before navigation.
            try {
                accountService.signInWithEmail(email, password)
            } catch (e: Exception) {
                onError()
                return@launchCatching
            }
            // Opens HOME_SCREEN and pops SIGN_IN_SCREEN; this runs only when signInWithEmail
            // returned normally.
            openAndPopUp(HOME_SCREEN, SIGN_IN_SCREEN)
        }
    }

    /**
     * Initiates Google sign-in flow.
     *
     * @param credential Google credential for authentication.
     * @param openAndPopUp Callback to navigate upon success.
     *
     * > Launches coroutine for Google sign-in.
     */
    fun onSignInWithGoogle(
        credential: Credential,
        openAndPopUp: (String, String) -> Unit
    ) {
        // Launch a new coroutine to handle the Google sign-in process
        launchCatching {
            // With no try here, a failed Google sign-in goes silently to the launchCatching
            // handler. No error callback runs and navigation is skipped.
            accountService.signInWithGoogle(credential)
            openAndPopUp(HOME_SCREEN, SIGN_IN_SCREEN)
        }
    }

}
