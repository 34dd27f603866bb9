package com.pellafen.screens.authentication.forgot_password

import android.app.Application
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel

/**
 * ViewModel for handling password reset flows (“forgot password”).
 *
 * @property application Application instance.
 * @property accountService Service for initiating password reset emails.
 *
 * > Triggers the password reset; invokes callbacks with the outcome.
 */
class RMForgotPasswordViewModel(
    private val application: Application,
    private val accountService: AccountService
) : PellaFenAppViewModel() {

    /**
     * Sends a password reset email to the user.
     *
     * @param email User's email address.
     * @param onSuccess Callback on success.
     * @param onError Callback on error.
     *
     * > Launches coroutine to send email; succeeds or errors accordingly.
     */
    fun sendPasswordResetEmail(
        email: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        launchCatching {
            // Only the reset request is guarded. An exception thrown by onSuccess is not turned
            // into onError and goes to the launchCatching handler instead.
            try {
                accountService.sendPasswordResetEmail(email)
            } catch (e: Exception) {
                onError()
                // Returning keeps onSuccess from running after a failure.
                return@launchCatching
            }
            onSuccess()
        }
    }
}
