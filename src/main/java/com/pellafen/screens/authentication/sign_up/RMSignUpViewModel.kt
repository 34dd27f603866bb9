package com.pellafen.screens.authentication.sign_up

import android.content.Context
import androidx.credentials.Credential
import app.auth.ui.emailLinkCoroutine
import app.auth.ui.googleLinkCoroutine
import app.cookbooks.PurchaseTracker
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * ViewModel for sign-up flows.
 *
 * @property accountService Service providing account-related operations.
 * @property context Application context.
 *
 * > Orchestrates sign-up processes via coroutines (app/auth/ui) and updates navigation and error
 * > state.
 */
class RMSignUpViewModel(
    val accountService: AccountService,
    val onboardingRepository: RMOnboardingRepository,
    val amplitudeManager: RMAnalyticsManager,
    val conversionEventManager: PurchaseTracker,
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
        // Links the anonymous account with the e-mail credential. A failure calls onError and is
        // tracked; success is tracked and opens "base" (LinkSuccessCallback).
        launchCatching {
            emailLinkCoroutine(this@RMSignUpViewModel, email, password, onError, openAndPopUp)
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
        // Same shape as the email path, for a Google ID token credential.
        launchCatching {
            googleLinkCoroutine(credential, this@RMSignUpViewModel, onError, openAndPopUp)
        }
    }
}
