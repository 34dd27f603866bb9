/*
 * Stores a Firebase ID token in a Preferences DataStore and exposes the stored value as a flow.
 * Writing always fetches a fresh token first, while the blocking accessor fetches a token without
 * reading or updating the store.
 */
package app.datastore

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.di.AuthPrefsStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

class AuthTokenStore @Inject constructor(
    @param:AuthPrefsStore private val authStore: DataStore<Preferences>
) {
    /**
     * Emits null until a token has been written, and again after clearAuthStore.
     */
    val tokenFlow: Flow<String?> = authStore.data.map { it[AUTH_TOKEN_KEY] }

    companion object {
        private val AUTH_TOKEN_KEY = stringPreferencesKey("auth_token")

    }

    suspend fun clearAuthStore() {
        // Removes every key in this DataStore, not only the token.
        authStore.edit { prefs ->
            prefs.clear()
        }
    }


    suspend fun storeFirebaseToken() {
        val token = fetchFirebaseToken()
        // Only an exception leaves nothing to write; with no signed-in user the fetch returns an
        // empty string, and that string is stored.
        token?.let {
            authStore.edit { prefs ->
                prefs[AUTH_TOKEN_KEY] = it
            }
        }
    }


    private suspend fun fetchFirebaseToken(): String? {
        return try {
            val firebaseTokenResult =
                Firebase.auth.currentUser?.getIdToken(true)?.await()
            firebaseTokenResult?.token ?: ""
        } catch (e: Exception) {
            Log.e("Auth", "Failed to get Firebase token", e)
            null
        }
    }

    /**
     * Blocks the calling thread until the fetch finishes, and the token it returns is not saved.
     */
    fun currentTokenBlocking(): String? = runBlocking {
        fetchFirebaseToken()
    }
}
