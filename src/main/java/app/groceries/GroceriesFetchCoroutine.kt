package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesFetchCoroutine(
    name: String,
    notes: List<String>
) {
    // Skipped when groceriesRepository is null; the result is discarded. The notes follow the
    // name in the one free-text line the repository adds.
    groceriesRepository?.addGroceryIngredient((listOf(name) + notes).filter { it.isNotBlank() }.joinToString(", "))
}
