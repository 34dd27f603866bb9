/*
 * Brings app state in line with the current Firebase user each time it runs: cached details are
 * dropped when the uid changes, the token store is cleared on sign-out or refreshed on sign-in,
 * and a signed-in uid goes to the analytics, paywall, attribution and crash SDKs. Any Exception is
 * logged and swallowed, so the caller's next step still runs.
 */
package account

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellafen.domain.repository.AccountServiceImpl
import com.singular.sdk.Singular
import com.superwall.sdk.Superwall
import com.superwall.sdk.identity.identify

internal suspend fun AuthStateSyncCoroutine(
    auth: FirebaseAuth,
    accountService: AccountServiceImpl
) {
    try {
        accountService.apply {
            val user = auth.currentUser
            val newUserId = user?.uid

            // A repeat call for the same uid keeps the cached details, and a sign-out stores null.
            if (newUserId != authStateUserId) {
                userDetails = null // Clear previous user details
                authStateUserId = newUserId
            }
        }

        accountService.debugLogCurrentUser(auth.currentUser)

        val user = auth.currentUser
        val tokenManager = accountService.tokenManager

        if (user == null) {
            tokenManager.clearAuthStore()
        } else {
            tokenManager.storeFirebaseToken()

            val amp = accountService.amplitude
            amp.setUserId(user.uid)
            Superwall.instance.identify(user.uid)
            Singular.setCustomUserId(user.uid)
            FirebaseCrashlytics.getInstance().setUserId(user.uid)
            
            // Anonymous users are still identified above but get no launch event.
            if (!user.isAnonymous) {
                amp.track(
                    "RMEventAppLaunchedAndUserAuthed",
                    mapOf("RMParameterPlatform" to "ANDROID")
                )
            }
        }
    } catch (e: Exception) {
        Log.e("APP ERROR", "Exception in AuthStateListener: ${e.message}", e)
    }
}
