package app.groceries

import app.cookbook.AccountStateCollector
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.accountCollectCoroutine(
    function: ((Boolean) -> Unit)
) {
    // Suspends while currentUser keeps emitting, handing each value to the collector.
    accountService.currentUser.collect(AccountStateCollector(1, function))
}
