/*
 * Wraps one grocery item as a list row beside aisle header rows.
 */
package app.groceries

import com.pellafen.data.network.model.RMGroceriesItem

data class GroceryItemRow(val item: RMGroceriesItem) : GroceryListRow {
    override fun toString(): String = "Item(item=$item)"
}
