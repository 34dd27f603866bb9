package app.screens2

import com.pellafen.R
import android.content.Context
import android.util.Log
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

/**
 * "Continue with Google" on the sign-in screen: asks the Credential Manager for a Google account
 * credential for the app's server client id (string default_web_client_id) and hands it to
 * [onResult]. A cancelled or failed request is only logged and [onResult] is not called. This is
 * the flow of app.readonly's requestGoogleCredential (ComposeHelpers.kt), which is not in the build.
 */
suspend fun requestGoogleCredential(context: Context, onResult: (Credential) -> Unit) {
    try {
        val serverClientId = context.getString(R.string.default_web_client_id)
        // An empty client id is rejected before any request is built.
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        val request = GetCredentialRequest(listOf(GetSignInWithGoogleOption(serverClientId)))
        val response = CredentialManager.create(context).getCredential(context, request)
        onResult(response.credential)
    } catch (e: GetCredentialException) {
        Log.d("PELLAFEN BOTTOMSHEET ERROR", e.message ?: "")
    }
}

/**
 * "Continue with Google" on the sign-up screen: the same request with the Google ID option, which
 * also offers accounts that have not signed in to the app before (app.readonly's signInWithGoogle).
 */
suspend fun requestGoogleIdCredential(context: Context, onResult: (Credential) -> Unit) {
    try {
        val serverClientId = context.getString(R.string.default_web_client_id)
        val request = GetCredentialRequest(listOf(GetGoogleIdOption(serverClientId)))
        val response = CredentialManager.create(context).getCredential(context, request)
        onResult(response.credential)
    } catch (e: GetCredentialException) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    }
}
