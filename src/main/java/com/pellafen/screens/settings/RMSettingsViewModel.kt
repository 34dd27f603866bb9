/*
 * Backs the settings screen: the current user, network observation, account deletion, sign-out,
 * profile, email and password changes, image upload and the subscription paywall. Most operations
 * are launched in the view model's scope and hand off to helper objects or job functions that
 * receive this view model, so its dependencies and _user are visible to them. Profile, email and
 * password changes check the returned job's completion to turn failures into logs, callbacks or a
 * generic warning. onCleared removes the network callback held by networkObserver.
 */
package com.pellafen.screens.settings

import android.app.Application
import android.util.Log
import app.network.api.RecipeApi
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.pellafen.R
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import app.datastore.NetworkObserver
import app.di2.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import app.cookbooks.StorageRepository
import app.screens.settings.DeleteAccountAction
import app.screens.settings.SettingsFlowCollector
import app.screens.settings.UserObserver
import app.screens.settings.ProfileUpdater
import app.screens.settings.SignOutAction
import app.screens.settings.storageUploadJob
import app.screens.settings.updateEmailJob
import app.screens.settings.updatePasswordJob
import app.screens.settings.UsernameAvailabilityCheck

class RMSettingsViewModel(
    application: Application,
    val accountService: AccountService,
    val storageRepository: StorageRepository?,
    val pellaFenApi: RecipeApi,
    private val amplitudeManager: RMAnalyticsManager,
) : PellaFenAppViewModel() {
    /**
     * Kept privately so getApplication and the error-message lookups below can reach it.
     */
    private val application = application

    /**
     * Built at construction from the application; its callback is unregistered in onCleared.
     */
    val networkObserver = NetworkObserver(application)

    var lastUserRefreshTime: Long = 0

    /**
     * Internal so helpers can write it; it starts as a default RMUser() and is exposed read-only
     * through getUser.
     */
    internal val _user = MutableStateFlow(RMUser())
    private val user = _user.asStateFlow()

    fun observeNetwork() {
        launchCatching { SettingsFlowCollector(this@RMSettingsViewModel).observeNetwork() }
    }

    /**
     * runBlocking runs the check on the caller's thread rather than in the ViewModel's scope, so
     * clearing the ViewModel does not cancel it.
     */
    fun checkUsernameAvailability(username: String): Boolean {
        Log.d("RMSettingsViewModel", "Checking username availability: $username")
        // Blocks the caller until the availability check finishes
        return runBlocking { UsernameAvailabilityCheck(this@RMSettingsViewModel, username)() }
    }

    fun deleteAccount(onSuccess: () -> Unit, restartApp: (String) -> Unit) {
        launchCatching { DeleteAccountAction(this@RMSettingsViewModel, onSuccess, restartApp)() }
    }

    fun getApplication(): Application {
        return application
    }

    fun getUser(): StateFlow<RMUser> {
        return user
    }

    fun initialize() {
        launchCatching { UserObserver(this@RMSettingsViewModel)() }
    }

    fun logOut(
        restartApp: (String) -> Unit
    ) {
        launchCatching { SignOutAction(this@RMSettingsViewModel, restartApp)() }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared so the connectivity manager stops holding this observer's
        // callback once the view model is gone.
        networkObserver.connectivityManager.unregisterNetworkCallback(networkObserver.networkCallback)
    }

    fun onSubscribePaywall(
        restartApp: (Any?) -> Unit
    ) {
        // The event is recorded first, before the paywall placement is registered.
        amplitudeManager.trackEvent(
            "RMEventViewMySubscriptionPage",
            emptyMap()
        )

        // The trailing block is the feature that Superwall gates behind this placement; here it
        // marks the account as subscribed.
        Superwall.instance.register("RMEventViewMySubscriptionPage") {
            accountService.markUserAsSubscribed()
        }
    }

    fun saveProfileChanges(
        newFirstName: String,
        newLastName: String,
        newUsername: String,
        imageUrl: String?,
        onSuccess: () -> Unit
    ) {
        // ProfileUpdater takes the username after imageUrl, not in this method's parameter order.
        // The completion value is non-null when the job fails or is cancelled; either case logs
        // and shows the generic warning, and this handler does not call onSuccess.
        launchCatching { ProfileUpdater(newFirstName, newLastName, imageUrl, newUsername, onSuccess, this@RMSettingsViewModel)() }.invokeOnCompletion { e ->
            if (e != null) {
                Log.e("RMSettingsViewModel", "Error saving profile changes", e)
                AppLogger.logWarning(application.getString(R.string.error_something_went_wrong))
            }
        }
    }

    fun updateEmail(
        currentPassword: String,
        newEmail: String,
        onInvalidPassword: () -> Unit,
        onEmailAlreadyInUse: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // A non-null completion value means failure or cancellation; only then are the branches
        // below checked.
        launchCatching { updateEmailJob(currentPassword, newEmail, onSuccess) }.invokeOnCompletion { e ->
            if (e != null) {
                Log.e("RMSettingsViewModel", "Error updating email", e)
                // Invalid credentials means the current password was rejected; a user collision
                // means the new email belongs to another account; anything else gets only the
                // generic warning.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    onInvalidPassword()
                } else if (e is FirebaseAuthUserCollisionException) {
                    onEmailAlreadyInUse()
                } else {
                    Log.e("RMSettingsViewModel", "Unhandled error updating email", e)
                    AppLogger.logWarning(application.getString(R.string.error_something_went_wrong))
                }
            }
        }
    }

    fun updatePassword(
        currentPassword: String,
        newPassword: String,
        onError: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // Only invalid credentials reach onError; any other failure or cancellation just logs and
        // shows the generic warning, so the caller hears nothing.
        launchCatching { updatePasswordJob(currentPassword, newPassword, onSuccess) }.invokeOnCompletion { e ->
            if (e != null) {
                Log.e("RMSettingsViewModel", "Error updating password", e)
                if (e is FirebaseAuthInvalidCredentialsException) {
                    onError()
                } else {
                    Log.e("RMSettingsViewModel", "Error updating password", e)
                    AppLogger.logWarning(application.getString(R.string.error_something_went_wrong))
                }
            }
        }
    }

    fun uploadAndGetImage(
        image: ByteArray,
        onSuccess: (String) -> Unit
    ) {
        // onSuccess is passed to the upload job, which decides when and with what String it is
        // called.
        launchCatching { storageUploadJob(image, onSuccess) }
    }

}
