package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.accountCollectCoroutine(
    function: ((Boolean) -> Unit)
) {
    // Suspends while currentUser keeps emitting: true while a user is signed in, false once signed
    // out (the empty user). Null, a user not known yet, is skipped.
    accountService.currentUser.collect { user -> if (user != null) function(user.id.isNotEmpty()) }
}
