/*
 * Starts Google sign-in as a suspend block. It wraps the view model and onSignedIn in a
 * GoogleCredentialHandler with kotlinOptions 0, then passes that handler with the context to
 * requestGoogleCredential.
 */
package app.screens2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.pellafen.screens.authentication.sign_in.SignInViewModel

class SignInFlowCoroutine(
    private val context: Context,
    private val viewModel: SignInViewModel,
    private val onSignedIn: (String, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handler = GoogleCredentialHandler(
            viewModel,
            onSignedIn,
            kotlinOptions = 0
        )
        requestGoogleCredential(
            context,
            handler
        )
    }
}
