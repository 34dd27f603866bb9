package account

import com.google.firebase.auth.FirebaseAuth
import com.pellafen.domain.repository.AccountServiceImpl
import app.coroutine.runtime.CoroutineLauncher

internal class AccountAuthStateListener(
    private val accountService: AccountServiceImpl
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        // The sync work is launched in accountService.scope rather than run inside the callback.
        CoroutineLauncher.launch(accountService.scope) {
            AuthStateSyncCoroutine(auth, accountService)
        }
    }
}
