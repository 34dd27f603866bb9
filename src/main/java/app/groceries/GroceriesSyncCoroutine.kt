package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesSyncCoroutine(
    name: String,
    list: List<String>
) {
    // Every id in list is unchecked; the list of ids to check is always empty here.
    groceriesRepository?.updateCheckItems(list, listOf(), name)
}
