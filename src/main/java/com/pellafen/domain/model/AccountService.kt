package com.pellafen.domain.model

import kotlinx.coroutines.flow.Flow

/**
 * The account operations the app calls (implemented by AccountServiceImpl). Only the members that
 * callers use are declared here.
 */
interface AccountService {
    val currentUser: Flow<RMUser?>

    suspend fun getUserProfile(): RMUser

    fun hasUser(): Boolean

    fun isAnonymousUser(): Boolean

    suspend fun signInWithEmail(email: String, password: String, onSuccess: () -> Unit)

    suspend fun signInWithGoogle(idToken: String, onSuccess: () -> Unit)

    suspend fun signInAnonymously(language: String, onSuccess: () -> Unit, onFailure: () -> Unit)

    suspend fun linkAccountWithEmail(email: String, password: String, onSuccess: () -> Unit)

    suspend fun linkAccountWithGoogle(idToken: String, onSuccess: () -> Unit)

    /** The sign-in screen's "forgot password": sends the reset e-mail; onSuccess runs once it is sent. */
    suspend fun sendPasswordResetEmail(email: String, onSuccess: () -> Unit = {})

    suspend fun updateEmail(password: String, newEmail: String, onSuccess: () -> Unit)

    suspend fun updatePassword(password: String, newPassword: String, onSuccess: () -> Unit)

    suspend fun updateProfileImage(imageUrl: String)

    suspend fun updateUsername(username: String)

    suspend fun updateFullName(firstname: String, lastname: String)

    suspend fun updateUserPreferences(language: String?, autoTranslate: Boolean?, onSuccess: () -> Unit)

    fun markUserAsSubscribed()

    suspend fun checkUsernameAvailability(username: String): Boolean

    suspend fun signOut()

    suspend fun deleteAccount(onSuccess: () -> Unit, onFailure: () -> Unit)

    fun getCurrentUserId(): String

    suspend fun restorePurchases(onSuccess: () -> Unit, onFailure: () -> Unit)
}
