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
    // Runs whatever the response, even with no repository; only a Success is logged.
    onSuccess.invoke()
    if (response is NetworkResponse.Success) {
        AppLogger.logInfo(app.getString(R.string.groceries_to_add_title))
    }
}
