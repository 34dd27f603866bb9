package app.screens2

import app.credentials.GoogleCredential
import com.pellafen.screens.authentication.sign_in.SignInViewModel

/**
 * Passes each received Google credential, together with onRetry, to the view model's Google
 * sign-in.
 */
class GoogleCredentialHandler(
    private val viewModel: SignInViewModel,
    private val onRetry: Function2<Any?, Any?, Unit>,
    private val kotlinOptions: Int
) : Function1<GoogleCredential, Unit> {

    override fun invoke(credential: GoogleCredential) {
        if (kotlinOptions != 0) {
            viewModel.onSignInWithGoogle(credential, onRetry)
        } else {
            viewModel.onSignInWithGoogle(credential, onRetry)
        }
    }
}
