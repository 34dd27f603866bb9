// Stand-in control (no real SDK): the "account picker" behind the Credential Manager / Google ID
// stand-ins (androidx.credentials, com.google.android.libraries.identity.googleid). A test sets
// the Google account that is signed in on the "device"; with none set, getCredential fails with
// NoCredentialException, as on a device without a Google account.
package standin

import android.app.Application
import java.math.BigInteger
import org.json.JSONObject

object GoogleSignInStandIn {
    const val ISSUER = "https://accounts.google.com"

    /** A Google account on the device: e-mail and display name. */
    data class Account(val email: String, val name: String)

    private var account: Account? = null
    private var boundApp: Application? = null

    /**
     * The Google account the picker offers, or null for none. It belongs to the running
     * Application, so each Robolectric test starts without one.
     */
    var signedInAccount: Account?
        get() {
            // The application is looked up before the lock (see Superwall.instance).
            val app = StandInSupport.currentApplication()
            synchronized(this) { return if (app == null || app === boundApp) account else null }
        }
        set(value) {
            val app = StandInSupport.currentApplication()
            synchronized(this) {
                boundApp = app
                account = value
            }
        }

    /** The stable Google user id ("sub") of an e-mail: 21 digits derived from it. */
    fun googleIdFor(email: String): String {
        val digits = BigInteger(StandInSupport.sha256Hex(email.trim().lowercase()), 16).toString()
        return "1" + digits.take(20)
    }

    /** An unsigned Google ID token for [account], addressed to [audience] (the server client id). */
    fun idTokenFor(account: Account, audience: String?): String {
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject()
            .put("iss", ISSUER)
            .put("aud", audience ?: "")
            .put("sub", googleIdFor(account.email))
            .put("email", account.email)
            .put("email_verified", true)
            .put("name", account.name)
            .put("iat", now)
            .put("exp", now + 3600)
        return UnsignedJwt.encode(payload)
    }
}
