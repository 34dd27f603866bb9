package app.groceries

import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesSyncCoroutine(
    name: String,
    list: List<RMGroceriesItem>
) {
    // The second list is always empty here.
    groceriesRepository?.updateCheckItems(list, listOf(), name)
}
