/*
 * Calls observeAuthenticationState with the callback, then refreshes groceries without showing
 * loading only when isGroceriesLoaded holds false; null skips the refresh.
 */
package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesObserveCoroutine(
    onIsAuthedResult: ((Boolean) -> Unit)
) {
    observeAuthenticationState(onIsAuthedResult)

    if (isGroceriesLoaded?.value != null && !isGroceriesLoaded!!.value!!) {
        groceriesRepository?.refreshGroceries(showLoading = false)
    }
}
