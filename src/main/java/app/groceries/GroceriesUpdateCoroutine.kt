/*
 * Updates one grocery item's value through the repository and passes the given callback on to it.
 * Only a Success response logs the done-adding title; failures and a missing repository log
 * nothing.
 */
package app.groceries

import app.di2.AppLogger
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.groceriesUpdateCoroutine(
    name: String,
    id: String,
    value: String,
    deleteGroceryGroupIfNeededWithResponse: () -> Unit
) {
    val response = groceriesRepository?.updateItem(
        name, id, value, deleteGroceryGroupIfNeededWithResponse
    )
    if (response is NetworkResponse.Success) {
        AppLogger.logInfo(app.getString(R.string.groceries_done_adding_title))
    }
}
