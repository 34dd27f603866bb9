// Stand-in for the Firebase Auth service (com.google.firebase:firebase-auth, not served here):
// the accounts that the FirebaseAuth stand-in signs in to, kept in memory and written through to
// the app's SharedPreferences ("standin_firebase_auth"), so that the signed-in user survives a
// simulated app restart ([restart]) within one Robolectric test. Each Robolectric test has its own
// Application and so starts with no accounts.
package standin

import android.app.Application
import android.content.Context
import android.net.Uri
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import org.json.JSONArray
import org.json.JSONObject

object LocalAuthAccounts {
    const val PASSWORD = "password"
    const val GOOGLE = "google.com"
    const val ANONYMOUS = "anonymous"
    private const val PREFS = "standin_firebase_auth"
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    class Account(
        val uid: String,
        var email: String? = null,
        var passwordHash: String? = null,
        var salt: String? = null,
        var googleId: String? = null,
        var displayName: String? = null,
        var photoUrl: String? = null,
        val providers: MutableSet<String> = linkedSetOf(),
    ) {
        val isAnonymous: Boolean get() = providers.isEmpty()
    }

    /** An e-mail the service "sent": a password reset or a sign-in link. */
    data class SentEmail(val kind: String, val email: String, val code: String, val link: String?)

    private var boundApp: Application? = null
    private var loaded = false
    /** Bumped on every reload, so FirebaseAuth.getInstance() knows its listeners are stale. */
    var generation = 0
        private set
    private val accounts = LinkedHashMap<String, Account>()
    private var currentUid: String? = null
    private var provider: String? = null
    private val sent = mutableListOf<SentEmail>()
    private val linkCodes = HashMap<String, String>()

    // ------------------------------------------------------------------ test controls

    /** Drops the in-memory state (as a process death would); the next call reloads it. */
    @Synchronized fun restart() {
        loaded = false
    }

    /** The e-mails "sent" since the app started, oldest first. */
    fun sentEmails(): List<SentEmail> = state { sent.toList() }

    /** Adds a permanent e-mail/password account (not signed in) and returns its uid. */
    fun addAccount(email: String, password: String, displayName: String? = null): String = state {
        checkEmail(email)
        checkPassword(password)
        if (byEmail(email) != null) throw collision()
        val account = Account(newUid(), email = norm(email), displayName = displayName)
        setPassword(account, password)
        accounts[account.uid] = account
        save()
        account.uid
    }

    // ------------------------------------------------------------------ reads

    fun currentUid(): String? = state { currentUid?.takeIf { accounts.containsKey(it) } }

    fun <T> read(uid: String, get: (Account) -> T, otherwise: T): T = state {
        accounts[uid]?.let(get) ?: otherwise
    }

    /**
     * The token has no signature and no iss or aud claim. A real Firebase ID token is signed by
     * Google and names the Firebase project as its issuer and audience. Only its sub, user_id,
     * email, iat, exp and firebase.sign_in_provider claims are filled in here.
     */
    fun idToken(uid: String): String = state {
        val account = accounts[uid] ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user has been deleted.")
        val now = System.currentTimeMillis() / 1000
        val signInProvider = if (account.isAnonymous) ANONYMOUS
            else provider?.takeIf { uid == currentUid && it != ANONYMOUS && it in account.providers }
                ?: account.providers.first()
        val payload = JSONObject().put("sub", uid).put("user_id", uid)
        account.email?.let { payload.put("email", it) }
        payload.put("iat", now).put("exp", now + 3600)
            .put("firebase", JSONObject().put("sign_in_provider", signInProvider))
        UnsignedJwt.encode(payload)
    }

    // ------------------------------------------------------------------ sign-in

    fun signInWithPassword(email: String, password: String): String = state {
        checkEmail(email)
        val account = byEmail(email) ?: throw noUser()
        if (!passwordMatches(account, password)) throw wrongPassword()
        signIn(account, PASSWORD)
    }

    fun signInWithGoogle(idToken: String?): String = state {
        val google = verifyGoogleToken(idToken)
        val account = accounts.values.firstOrNull { it.googleId == google.sub }
            ?: byEmail(google.email)?.also { linkGoogle(it, google) }
            ?: Account(newUid()).also {
                linkGoogle(it, google)
                accounts[it.uid] = it
            }
        signIn(account, GOOGLE)
    }

    fun signInAnonymously(): String = state {
        val current = currentUid?.let { accounts[it] }
        if (current != null && current.isAnonymous) return@state current.uid
        val account = Account(newUid())
        accounts[account.uid] = account
        signIn(account, ANONYMOUS)
    }

    /**
     * Unlike Firebase, no e-mail is sent. The message and its one-time code are only appended to
     * the list that sentEmails returns, which is where a test finds the link.
     */
    fun sendSignInLink(email: String, url: String?): SentEmail = state {
        checkEmail(email)
        val code = StandInSupport.randomId(24)
        val base = url ?: "https://example.invalid/"
        val link = base + (if (base.contains('?')) "&" else "?") + "mode=signIn&oobCode=$code"
        linkCodes[code] = norm(email)
        SentEmail("signInLink", norm(email), code, link).also { sent += it }
    }

    fun isSignInLink(link: String?): Boolean {
        val uri = link?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: return false
        return runCatching { uri.getQueryParameter("mode") == "signIn" && !uri.getQueryParameter("oobCode").isNullOrEmpty() }
            .getOrDefault(false)
    }

    fun signInWithLink(email: String, link: String): String = state {
        checkEmail(email)
        val code = runCatching { Uri.parse(link).getQueryParameter("oobCode") }.getOrNull()
        // A code is accepted once, and only for the normalised e-mail it was sent to. It has no
        // expiry time, whereas Firebase action codes expire. The codes are held in memory only, so
        // they are lost when the running Application changes.
        if (code == null || linkCodes[code] != norm(email)) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE",
                "The action code is invalid. This can happen if the code is malformed, expired, or has already been used.")
        }
        linkCodes.remove(code)
        val account = byEmail(email) ?: Account(newUid(), email = norm(email)).also { accounts[it.uid] = it }
        account.providers += PASSWORD
        signIn(account, PASSWORD)
    }

    /**
     * As with sign-in links, nothing is mailed. The reset code is only recorded in sentEmails, and
     * no method of this object takes the code back to set a new password, as Firebase's password
     * reset confirmation does.
     */
    fun sendPasswordReset(email: String): SentEmail = state {
        checkEmail(email)
        val account = byEmail(email) ?: throw noUser()
        SentEmail("passwordReset", account.email!!, StandInSupport.randomId(24), null).also {
            sent += it
            save()
        }
    }

    fun signOut() = state {
        currentUid = null
        provider = null
        save()
    }

    // ------------------------------------------------------------------ user changes

    fun linkPassword(uid: String, email: String, password: String) = state {
        val account = accounts[uid] ?: throw noUser()
        checkEmail(email)
        checkPassword(password)
        if (PASSWORD in account.providers) {
            throw FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.")
        }
        byEmail(email)?.takeIf { it.uid != uid }?.let { throw collision() }
        account.email = norm(email)
        setPassword(account, password)
        if (uid == currentUid) provider = PASSWORD
        save()
    }

    fun linkGoogle(uid: String, idToken: String?) = state {
        val account = accounts[uid] ?: throw noUser()
        val google = verifyGoogleToken(idToken)
        if (GOOGLE in account.providers) {
            throw FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.")
        }
        accounts.values.firstOrNull { it.googleId == google.sub && it.uid != uid }?.let {
            throw FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                "This credential is already associated with a different user account.")
        }
        if (account.email == null) byEmail(google.email)?.takeIf { it.uid != uid }?.let { throw collision() }
        linkGoogle(account, google)
        if (uid == currentUid) provider = GOOGLE
        save()
    }

    fun reauthenticateWithPassword(uid: String, email: String, password: String) = state {
        val account = accounts[uid] ?: throw noUser()
        checkEmail(email)
        val owner = byEmail(email) ?: throw noUser()
        if (owner.uid != uid) {
            throw FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                "The supplied credentials do not correspond to the previously signed in user.")
        }
        if (!passwordMatches(account, password)) throw wrongPassword()
    }

    fun reauthenticateWithGoogle(uid: String, idToken: String?) = state {
        val account = accounts[uid] ?: throw noUser()
        val google = verifyGoogleToken(idToken)
        if (account.googleId != google.sub) {
            throw FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                "The supplied credentials do not correspond to the previously signed in user.")
        }
    }

    fun updateEmail(uid: String, email: String) = state {
        val account = accounts[uid] ?: throw noUser()
        checkEmail(email)
        byEmail(email)?.takeIf { it.uid != uid }?.let { throw collision() }
        account.email = norm(email)
        save()
    }

    fun updatePassword(uid: String, password: String) = state {
        val account = accounts[uid] ?: throw noUser()
        checkPassword(password)
        setPassword(account, password)
        save()
    }

    fun updateProfile(uid: String, displayName: String?, setName: Boolean, photoUrl: String?, setPhoto: Boolean) = state {
        val account = accounts[uid] ?: throw noUser()
        if (setName) account.displayName = displayName
        if (setPhoto) account.photoUrl = photoUrl
        save()
    }

    // ------------------------------------------------------------------ internals

    private class GoogleIdentity(val sub: String, val email: String, val name: String?)

    // The application is looked up before taking the lock: Robolectric's own application lock is
    // taken on that path, so holding ours there could deadlock with a thread starting the app.
    private fun <T> state(block: () -> T): T {
        val app = StandInSupport.currentApplication()
        return synchronized(this) { stateLocked(app, block) }
    }

    private fun <T> stateLocked(app: android.app.Application?, block: () -> T): T {
        if (!loaded || (app != null && app !== boundApp)) {
            if (app != null && app !== boundApp) {
                sent.clear()
                linkCodes.clear()
                boundApp = app
            }
            load()
            loaded = true
            generation++
        }
        return block()
    }

    private fun prefs() = boundApp?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun load() {
        accounts.clear()
        val prefs = prefs()
        currentUid = prefs?.getString("current_uid", null)
        provider = prefs?.getString("provider", null)
        val list = JSONArray(prefs?.getString("accounts", null) ?: "[]")
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            val providers = o.getJSONArray("providers")
            val account = Account(
                o.getString("uid"),
                email = o.optString("email").ifEmpty { null },
                passwordHash = o.optString("passwordHash").ifEmpty { null },
                salt = o.optString("salt").ifEmpty { null },
                googleId = o.optString("googleId").ifEmpty { null },
                displayName = if (o.has("displayName")) o.getString("displayName") else null,
                photoUrl = o.optString("photoUrl").ifEmpty { null },
                providers = (0 until providers.length()).mapTo(linkedSetOf()) { providers.getString(it) },
            )
            accounts[account.uid] = account
        }
    }

    private fun save() {
        val prefs = prefs() ?: return
        val list = JSONArray()
        for (a in accounts.values) {
            val o = JSONObject().put("uid", a.uid).put("providers", JSONArray(a.providers.toList()))
            a.email?.let { o.put("email", it) }
            a.passwordHash?.let { o.put("passwordHash", it).put("salt", a.salt) }
            a.googleId?.let { o.put("googleId", it) }
            a.displayName?.let { o.put("displayName", it) }
            a.photoUrl?.let { o.put("photoUrl", it) }
            list.put(o)
        }
        prefs.edit().putString("accounts", list.toString()).putString("current_uid", currentUid)
            .putString("provider", provider).commit()
    }

    private fun signIn(account: Account, how: String): String {
        currentUid = account.uid
        provider = how
        save()
        return account.uid
    }

    private fun newUid(): String {
        var uid: String
        do uid = StandInSupport.randomId(28) while (accounts.containsKey(uid))
        return uid
    }

    private fun norm(email: String) = email.trim().lowercase()

    private fun byEmail(email: String): Account? = accounts.values.firstOrNull { it.email == norm(email) }

    private fun setPassword(account: Account, password: String) {
        val salt = StandInSupport.randomId(16)
        account.salt = salt
        account.passwordHash = StandInSupport.sha256Hex(salt + password)
        account.providers += PASSWORD
    }

    private fun passwordMatches(account: Account, password: String): Boolean {
        val salt = account.salt ?: return false
        return account.passwordHash == StandInSupport.sha256Hex(salt + password)
    }

    private fun linkGoogle(account: Account, google: GoogleIdentity) {
        account.googleId = google.sub
        if (account.email == null) account.email = norm(google.email)
        if (account.displayName == null) account.displayName = google.name
        account.providers += GOOGLE
    }

    /**
     * A Google ID token is accepted on its issuer, sub, e-mail and expiry alone. Its signature and
     * audience are never checked, whereas Firebase checks Google's signature on the token. So any
     * token built by UnsignedJwt.encode with those fields passes, such as one from
     * GoogleSignInStandIn.idTokenFor.
     */
    private fun verifyGoogleToken(idToken: String?): GoogleIdentity {
        val payload = UnsignedJwt.decodePayload(idToken)
        val sub = payload?.optString("sub").orEmpty()
        val email = payload?.optString("email").orEmpty()
        val issuer = payload?.optString("iss").orEmpty()
        val expires = payload?.optLong("exp", Long.MAX_VALUE) ?: 0
        if (payload == null || sub.isEmpty() || email.isEmpty() ||
            (issuer != GoogleSignInStandIn.ISSUER && issuer != "accounts.google.com") ||
            expires * 1000 < System.currentTimeMillis()
        ) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is incorrect, malformed or has expired.")
        }
        return GoogleIdentity(sub, email, payload.optString("name").ifEmpty { null })
    }

    private fun checkEmail(email: String) {
        if (!EMAIL.matches(email.trim())) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        }
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) {
            throw FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]",
                "Password should be at least 6 characters")
        }
    }

    private fun noUser() = FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.")

    private fun wrongPassword() = FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
        "The password is invalid or the user does not have a password.")

    private fun collision() = FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
        "The email address is already in use by another account.")
}
