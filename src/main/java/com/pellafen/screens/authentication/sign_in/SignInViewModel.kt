package com.pellafen.screens.authentication.sign_in

import androidx.credentials.Credential
import app.screens2.EmailSignInCoroutine
import app.screens2.GoogleSignInCoroutine
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel

/**
 * ViewModel for sign-in flows (email/password and Google).
 *
 * @property accountService Service for performing authentication operations.
 * @property amplitudeManager Analytics manager.
 *
 * > Performs sign-in operations; the bodies ([EmailSignInCoroutine], [GoogleSignInCoroutine])
 * > track the attempt and its result.
 */
class SignInViewModel(
    val accountService: AccountService,
    val amplitudeManager: RMAnalyticsManager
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
        // Any failure of the sign-in calls onError; on success the result handler opens "base"
        // and pops "sign_in".
        launchCatching {
            EmailSignInCoroutine(this@SignInViewModel, email, password, onError, openAndPopUp).invoke(this)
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
        // A failed Google sign-in is tracked as an ERROR result; no error callback runs and
        // navigation is skipped.
        launchCatching {
            GoogleSignInCoroutine(credential, this@SignInViewModel, openAndPopUp).invoke(this)
        }
    }

}
