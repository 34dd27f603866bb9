package app.groceries

import app.di2.AppLogger
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.groceries.RMGroceriesViewModel
import ui.composables.ConversionEventMapper

suspend fun RMGroceriesViewModel.groceriesAddCoroutine(
    name: String,
    note: String,
    onSuccess: () -> Unit
) {
    val response = groceriesRepository?.addGroceriesItem(
        name, ConversionEventMapper.splitNote(note)
    )
    // Runs whatever the response, even with no repository; only a Success is logged.
    onSuccess.invoke()
    if (response is NetworkResponse.Success) {
        AppLogger.logInfo(app.getString(R.string.groceries_to_add_title))
    }
}
