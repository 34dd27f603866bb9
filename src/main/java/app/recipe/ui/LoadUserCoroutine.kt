/*
 * Sets the profile and authenticated flag for a signed-in, non-anonymous user, marks everyone else
 * unauthenticated, and clears loading either way.
 */
package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionViewModel

internal suspend fun RMShareExtensionViewModel.loadUserCoroutine() {
  if (accountService.hasUser() && !accountService.isAnonymousUser()) {
    _user.value = accountService.getUserProfile()
    _isUserAuthenticated.value = true
    _isLoading.value = false
    return
  } else {
    _isUserAuthenticated.value = false
    _isLoading.value = false
    return
  }
}
