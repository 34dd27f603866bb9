// Stand-in for Credential Manager (androidx.credentials:credentials). The real library needs a
// credential provider (Google Play services) that does not exist under Robolectric; here the
// "account picker" is standin.GoogleSignInStandIn: getCredential answers a Google ID token
// credential for the Google account set there, or fails with NoCredentialException when none is
// set. Only the members the app calls.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import standin.GoogleSignInStandIn

/** A credential handed back by getCredential: its [type] and the [data] that describes it. */
abstract class Credential(val type: String, val data: Bundle)

/** A credential of a type defined outside this library, such as a Google ID token. */
open class CustomCredential(type: String, data: Bundle) : Credential(type, data)

/** One kind of credential a request accepts. */
abstract class CredentialOption(val type: String, val requestData: Bundle)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class GetCredentialResponse(val credential: Credential)

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = StandInCredentialManager
    }
}

private object StandInCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val audience = request.credentialOptions.firstNotNullOfOrNull {
            when (it) {
                is GetSignInWithGoogleOption -> it.serverClientId
                is GetGoogleIdOption -> it.serverClientId
                else -> null
            }
        } ?: throw NoCredentialException("No credential option of a type this device offers.")
        val account = GoogleSignInStandIn.signedInAccount
            ?: throw NoCredentialException("No credentials available: no Google account on this device.")
        val token = GoogleSignInStandIn.idTokenFor(account, audience)
        return GetCredentialResponse(GoogleIdTokenCredential(account.email, token, account.name))
    }
}
