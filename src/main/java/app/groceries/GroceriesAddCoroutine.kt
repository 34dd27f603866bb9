package app.groceries

import app.di2.AppLogger
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesAddCoroutine(
    name: String,
    note: String,
    onSuccess: () -> Unit
) {
    // The repository adds one free-text line, which the backend parses; the note follows the
    // name after a comma, as in "carrots, chopped".
    val response = groceriesRepository?.addGroceryIngredient(
        listOf(name, note).filter { it.isNotBlank() }.joinToString(", ")
    )
    // Only a Success runs onSuccess and is logged; a failure or a missing repository does neither.
    if (response is NetworkResponse.Success) {
        onSuccess.invoke()
        AppLogger.logInfo(app.getString(R.string.groceries_to_add_title))
    }
}
