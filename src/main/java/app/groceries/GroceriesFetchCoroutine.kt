package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesFetchCoroutine(
    name: String,
    notes: List<String>
) {
    // Skipped when groceriesRepository is null; the result is discarded.
    groceriesRepository?.addGroceriesItem(name, notes)
}
