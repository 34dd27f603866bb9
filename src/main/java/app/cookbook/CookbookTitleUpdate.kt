/*
 * Sends a new title to the repository; on success it swaps the cached cookbook for a copy with
 * that title and calls onSuccess, and on error it replaces the cached state with an error.
 */
package app.cookbook

import android.util.Log
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

suspend fun cookbookTitleUpdate(
    viewModel: RMCookbookScreenViewModel,
    cookbookId: String,
    title: String,
    onSuccess: () -> Unit
) {
    // A null repository yields null, so no branch runs and onSuccess is not called.
    val response = viewModel.cookbookRepository?.updateCookbookTitle(cookbookId, title)
    when (response) {
        is NetworkResponse.Success -> {
            Log.i("UPDATED_ARRAY", "YES")
            ((viewModel._cookbookResult.value as? NetworkResponse.Success)?.data as Cookbook?)?.let {
                viewModel._cookbookResult.value = NetworkResponse.Success(it.copy(title = title))
            }
            onSuccess()
        }
        is NetworkResponse.Error -> {
            viewModel._cookbookResult.value = NetworkResponse.Error("Failed to update cookbook title")
        }
        else -> {}
    }

}
