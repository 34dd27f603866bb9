/*
 * Creates a cookbook through the repository, appends a successful result to the view model's draft
 * selection, logs the draft, then waits one second before calling onLoaded.
 */
package app.cookbook

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.delay

internal suspend fun selectCookbookCoroutine(
    viewModel: RMCookbookScreenViewModel,
    cookbookId: String,
    onLoaded: () -> Unit
) {
    val response = viewModel.cookbookRepository?.createCookbook(cookbookId) {}

    // A missing repository or a non-Success response skips all of this, onLoaded included.
    if (response is NetworkResponse.Success) {
        val cookbook = response.data
        (viewModel.selectedCookbooksDraft as SnapshotStateList<Any?>).add(cookbook)

        Log.i(
            "SELECTED_COOKBOOKS",
            viewModel.selectedCookbooksDraft.toString()
        )

        delay(1000L)

        onLoaded()
    }
}
