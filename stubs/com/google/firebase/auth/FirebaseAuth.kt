// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): a sign-in
// service whose accounts live on the device (standin.LocalAuthAccounts), with the real checks
// (e-mail format, password of 6+ characters, wrong password, unknown e-mail, e-mail in use),
// anonymous accounts and linking, Google sign-in with the ID tokens of the Google sign-in
// stand-in, and unsigned JWT ID tokens that the backend stand-in reads. Async calls answer real
// play-services Tasks, already complete. Only the members the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.CopyOnWriteArrayList
import standin.LocalAuthAccounts

/** `Firebase.auth`, as the app reaches the sign-in service. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseAuth private constructor(private val generation: Int) {

    /** Called once when added, then after every sign-in and sign-out. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    val currentUser: FirebaseUser?
        get() = LocalAuthAccounts.currentUid()?.let { FirebaseUser(it) }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        signIn { LocalAuthAccounts.signInWithPassword(email, password) }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn {
            when (credential) {
                is EmailAuthCredential -> LocalAuthAccounts.signInWithPassword(credential.email, credential.password)
                is GoogleAuthCredential -> LocalAuthAccounts.signInWithGoogle(credential.idToken)
            }
        }

    /** Returns the signed-in anonymous user if there is one, else makes a new anonymous account. */
    fun signInAnonymously(): Task<AuthResult> = signIn { LocalAuthAccounts.signInAnonymously() }

    /** "Sends" a sign-in link (readable through LocalAuthAccounts.sentEmails()). */
    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> =
        done { LocalAuthAccounts.sendSignInLink(email, actionCodeSettings.url) }

    fun isSignInWithEmailLink(link: String): Boolean = LocalAuthAccounts.isSignInLink(link)

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> =
        signIn { LocalAuthAccounts.signInWithLink(email, link) }

    /** Fails with FirebaseAuthInvalidUserException for an e-mail without an account. */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        done { LocalAuthAccounts.sendPasswordReset(email) }

    fun signOut() {
        LocalAuthAccounts.signOut()
        notifyListeners()
    }

    private fun signIn(block: () -> String): Task<AuthResult> =
        try {
            val user = FirebaseUser(block())
            notifyListeners()
            Tasks.forResult(AuthResult(user))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun notifyListeners() {
        for (listener in listeners) listener.onAuthStateChanged(this)
    }

    companion object {
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth {
            // (Re)loads the accounts of the running app; outside our lock, see LocalAuthAccounts.state.
            LocalAuthAccounts.currentUid()
            synchronized(this) {
                val generation = LocalAuthAccounts.generation
                return instance?.takeIf { it.generation == generation }
                    ?: FirebaseAuth(generation).also { instance = it }
            }
        }
    }
}

/** The result of a sign-in or link. */
class AuthResult internal constructor(val user: FirebaseUser?)

/** A completed Task<Void>, or a failed one carrying what [block] threw. */
internal fun done(block: () -> Unit): Task<Void> =
    try {
        block()
        Tasks.forResult<Void>(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
