/*
 * Marks a grocery aisle as a header row in the sealed list-row hierarchy.
 */
package app.groceries

import com.pellafen.data.network.model.RMGroceriesAisle

sealed interface GroceryListRow

data class AisleHeader(val aisle: RMGroceriesAisle) : GroceryListRow {
    override fun toString(): String = "Header(aisle=$aisle)"
}
