/*
 * Fetches the user profile from the account service and publishes it to _user.
 */
package app.screens3

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend inline fun RMBaseScreenViewModel.loadUserCoroutine() {
    this@loadUserCoroutine.accountService.getUserProfile()
        .also { loadedProfile -> _user.value = loadedProfile }
}
