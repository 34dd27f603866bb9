// Stand-in for Firebase Auth's user and credential types (com.google.firebase:firebase-auth, not
// served here): FirebaseUser (a live view of one local account of standin.LocalAuthAccounts),
// UserInfo, GetTokenResult, the e-mail and Google credentials and their providers,
// UserProfileChangeRequest and ActionCodeSettings. Only the members the app calls.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import standin.LocalAuthAccounts

/**
 * A FirebaseUser is only a uid handle: each property reads that account from LocalAuthAccounts at
 * the moment of access, and credential and profile calls change the same local account.
 */
interface UserInfo {
    val providerId: String
    val uid: String
    val email: String?
    val displayName: String?
}

class FirebaseUser internal constructor(override val uid: String) : UserInfo {

    override val providerId: String get() = "firebase"

    override val email: String?
        get() = LocalAuthAccounts.read(uid, { it.email }, null)

    override val displayName: String?
        get() = LocalAuthAccounts.read(uid, { it.displayName }, null)

    val photoUrl: Uri?
        get() = LocalAuthAccounts.read(uid, { it.photoUrl }, null)?.let { Uri.parse(it) }

    /** True until an e-mail or Google credential is linked. */
    val isAnonymous: Boolean
        get() = LocalAuthAccounts.read(uid, { it.isAnonymous }, false)

    /** One entry per linked provider ("password", "google.com"); empty for an anonymous user. */
    val providerData: List<UserInfo>
        get() = LocalAuthAccounts.read(uid, { a -> a.providers.map { ProviderInfo(it, a.email, a.displayName) } }, emptyList())

    /** An unsigned JWT (see standin.UnsignedJwt): sub = user_id = uid, email, firebase.sign_in_provider. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        try {
            // forceRefresh is ignored here, and the token is built from the local account each
            // time, while the library fetches a fresh token from the server when it is true.
            Tasks.forResult(GetTokenResult(LocalAuthAccounts.idToken(uid)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /** Makes an anonymous account permanent (or adds a provider); the uid stays the same. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> =
        try {
            when (credential) {
                is EmailAuthCredential -> LocalAuthAccounts.linkPassword(uid, credential.email, credential.password)
                is GoogleAuthCredential -> LocalAuthAccounts.linkGoogle(uid, credential.idToken)
            }
            Tasks.forResult(AuthResult(this))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun reauthenticate(credential: AuthCredential): Task<Void> =
        done {
            when (credential) {
                is EmailAuthCredential -> LocalAuthAccounts.reauthenticateWithPassword(uid, credential.email, credential.password)
                is GoogleAuthCredential -> LocalAuthAccounts.reauthenticateWithGoogle(uid, credential.idToken)
            }
        }

    fun updateEmail(email: String): Task<Void> = done { LocalAuthAccounts.updateEmail(uid, email) }

    fun updatePassword(password: String): Task<Void> = done { LocalAuthAccounts.updatePassword(uid, password) }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> =
        done { LocalAuthAccounts.updateProfile(uid, request.displayName, request.displayNameSet, null, false) }

    override fun equals(other: Any?): Boolean = other is FirebaseUser && other.uid == uid

    override fun hashCode(): Int = uid.hashCode()

    override fun toString(): String = "FirebaseUser(uid=$uid)"

    private class ProviderInfo(
        override val providerId: String,
        override val email: String?,
        override val displayName: String?,
    ) : UserInfo {
        override val uid: String get() = email ?: providerId
    }
}

class GetTokenResult internal constructor(val token: String?)

sealed class AuthCredential(val provider: String)

class EmailAuthCredential internal constructor(val email: String, val password: String) :
    AuthCredential(LocalAuthAccounts.PASSWORD)

/**
 * Both tokens may be null in this stub, while the library rejects a Google credential that has
 * neither an ID token nor an access token.
 */
class GoogleAuthCredential internal constructor(val idToken: String?, val accessToken: String?) :
    AuthCredential(LocalAuthAccounts.GOOGLE)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    /** [idToken] is a token from the Google sign-in stand-in (GoogleIdTokenCredential.idToken). */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

class UserProfileChangeRequest private constructor(val displayName: String?, internal val displayNameSet: Boolean) {
    class Builder {
        private var displayName: String? = null
        private var displayNameSet = false

        fun setDisplayName(displayName: String?): Builder = apply {
            this.displayName = displayName
            displayNameSet = true
        }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName, displayNameSet)
    }
}

class ActionCodeSettings private constructor(
    val url: String?,
    val handleCodeInApp: Boolean,
    val androidPackageName: String?,
) {
    class Builder internal constructor() {
        private var url: String? = null
        private var handleCodeInApp = false
        private var androidPackageName: String? = null

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun setHandleCodeInApp(handleCodeInApp: Boolean): Builder = apply { this.handleCodeInApp = handleCodeInApp }

        /**
         * installIfNotAvailable and minimumVersion are dropped here, while the library's builder
         * keeps them in the settings it builds.
         */
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?): Builder =
            apply { androidPackageName = packageName }

        fun build(): ActionCodeSettings = ActionCodeSettings(url, handleCodeInApp, androidPackageName)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
