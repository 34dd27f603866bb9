/*
 * Registers the Firebase user with the backend and returns the created details. Anonymous users go
 * through createAnonymousUser with only a language, and other users go through createUser with
 * their profile fields. An HTTP error, an empty body or a thrown exception each leaves as an
 * Exception, so callers must catch it.
 */
package account

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import android.util.Log
import com.google.firebase.auth.FirebaseUser
import com.pellafen.data.network.model.request.RMPostCreateUserRequest
import com.pellafen.data.network.model.request.RMPostUserAnonymousRequest
import com.pellafen.domain.model.RMUserDetails
import com.pellafen.domain.repository.AccountServiceImpl

internal suspend fun CreateUserDetailsCoroutine(
    user: FirebaseUser, 
    accountService: AccountServiceImpl
): RMUserDetails {
    return try {
        val response = if (user.isAnonymous) {
            // The request's language comes from anonymousUserLanguage, or "en" if that is null.
            val locale = accountService.anonymousUserLanguage ?: "en"
            
            Log.i("RMAccountServiceImpl", "Creating anonymous user on backend with language: $locale")
            val request = RMPostUserAnonymousRequest(locale)
            accountService.pellaFenApi.createAnonymousUser(request)
        } else {
            Log.i("RMAccountServiceImpl", "Creating user on backend with pushUser...")

            // Missing profile fields are sent as empty strings; the display name is split into first
            // and last name at its first space.
            val name = user.displayName ?: ""
            // For example, the display name "Ada King Lovelace" gives firstname "Ada" and lastname
            // "King Lovelace", while "Ada" gives lastname "" because substringAfter falls back to
            // its default.
            val request = RMPostCreateUserRequest(
                email = user.email ?: "",
                firstname = name.substringBefore(' '),
                lastname = name.substringAfter(' ', ""),
                profileImageUrl = user.photoUrl?.toString() ?: ""
            )
            accountService.pellaFenApi.createUser(request)
        }

        if (response.response.isSuccessful) {
            Log.i("RMAccountServiceImpl", "User created on backend with pushUser")
            // A 2xx response with no body counts as a failure.
            response.body ?: throw Exception("User details not found")
        } else {
            throw Exception("Failed to fetch user details: ${response.response.message.ifEmpty { "Unknown error" }}")
        }
    } catch (e: Exception) {
        Log.e("APP ERROR", "Error fetching user details: ${e.message ?: "Unknown error"}")
        // Errors thrown above are wrapped again, so an HTTP failure surfaces as "Error fetching
        // user details: Failed to fetch user details: ...".
        throw Exception("Error fetching user details: ${e.message ?: "Unknown error"}")
    }
}
