package account

import com.google.firebase.auth.FirebaseAuth
import com.pellafen.domain.repository.AccountServiceImpl
import kotlinx.coroutines.launch

internal class AccountAuthStateListener(
    private val accountService: AccountServiceImpl
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        // The sync work is launched in accountService.scope rather than run inside the callback.
        // The user is re-emitted after the sync, so its details are fetched with the new token.
        accountService.scope.launch {
            AuthStateSyncCoroutine(auth, accountService)
            accountService.pushUser(auth.currentUser)
        }
    }
}
