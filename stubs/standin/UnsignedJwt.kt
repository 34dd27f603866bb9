// Stand-in helper (no real SDK): the unsigned JWTs that the sign-in stand-ins hand out.
// Firebase Auth and the Google sign-in stand-in both issue tokens of the form
// base64url(header) + "." + base64url(payload) + "." (no signature); the backend stand-in and
// the Firebase stand-in read them back with decodePayload.
package standin

import android.app.Application
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import org.json.JSONObject

object UnsignedJwt {
    private const val HEADER = """{"alg":"none","typ":"JWT"}"""

    fun encode(payload: JSONObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString(HEADER.toByteArray()) + "." +
            enc.encodeToString(payload.toString().toByteArray()) + "."
    }

    /** The payload of a token made by [encode]; null for anything that is not such a token. */
    fun decodePayload(token: String?): JSONObject? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 3 || parts[2].isNotEmpty()) return null
        return try {
            val header = JSONObject(String(Base64.getUrlDecoder().decode(parts[0])))
            if (header.optString("alg") != "none") return null
            JSONObject(String(Base64.getUrlDecoder().decode(parts[1])))
        } catch (e: Exception) {
            null
        }
    }
}

/** Small helpers shared by the stand-ins. */
object StandInSupport {
    private val random = SecureRandom()
    private const val ALPHANUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    fun randomId(length: Int): String =
        buildString { repeat(length) { append(ALPHANUM[random.nextInt(ALPHANUM.length)]) } }

    fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The running Application, found the way an SDK without a context argument finds it (the
     * callers of FirebaseAuth.getInstance() and friends pass none). Null outside Android.
     */
    fun currentApplication(): Application? =
        try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (e: Throwable) {
            null
        }
}
