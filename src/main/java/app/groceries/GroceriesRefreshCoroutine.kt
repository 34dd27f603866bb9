package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesRefreshCoroutine() {
    // No repository means no refresh; cached items are hidden (Loading) on this path.
    groceriesRepository?.refreshGroceries(showLoading = true)
}
