/*
 * Sends one item's check change to the repository. The id goes in the first list when unselected
 * and in the second when selected, and nothing is sent while the repository is null.
 */
package app.groceries

import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun groceryItemUpdate(
    selected: Boolean,
    item: RMGroceriesItem,
    viewModel: RMGroceriesViewModel,
    source: String
) {
    val serGroceryItem = if (selected) {
        listOf(item.id.toString())
    } else emptyList()
    val setGroceryItem = if (!selected) {
        listOf(item.id.toString())
    } else emptyList()
    viewModel.groceriesRepository?.updateCheckItems(
        setGroceryItem,
        serGroceryItem,
        source
    )
}
