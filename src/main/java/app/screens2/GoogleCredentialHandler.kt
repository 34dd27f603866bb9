/*
 * Forwards a received credential and the retry callback to viewModel.onSignInWithGoogle. Both
 * values of kotlinOptions lead to the same call.
 */
package app.screens2

import androidx.credentials.Credential
import com.pellafen.screens.authentication.sign_in.SignInViewModel

class GoogleCredentialHandler(
    private val viewModel: SignInViewModel,
    private val onRetry: (String, String) -> Unit,
    private val kotlinOptions: Int
) : Function1<Credential, Unit> {

    override fun invoke(credential: Credential) {
        if (kotlinOptions != 0) {
            viewModel.onSignInWithGoogle(credential, onRetry)
        } else {
            viewModel.onSignInWithGoogle(credential, onRetry)
        }
    }
}
