/*
 * Forwards every user emitted by the account service to onUser, suspending while collecting.
 */
package app.cookbook

import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.observeCurrentUserCoroutine(onUser: (Any?) -> Unit) {
    accountService.currentUser.collect { onUser(it) }
}
