/*
 * Removes a grocery recipe by name and id; skipped without a repository.
 */
package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesFetchByNameCoroutine(
    name: String, id: String
) {
    groceriesRepository?.removeGroceryRecipe(name, id)
}
