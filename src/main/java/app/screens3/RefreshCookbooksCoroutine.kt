/*
 * Reloads cookbooks with false passed in, and does nothing when there is no repository.
 */
package app.screens3

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend fun RMBaseScreenViewModel.refreshCookbooksCoroutine() {
    cookbookRepository?.loadCookbooks(false)
}
