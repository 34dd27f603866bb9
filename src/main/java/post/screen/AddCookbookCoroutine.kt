package post.screen

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlinx.coroutines.delay

/**
 * Creates a cookbook and adds it to the list of selected cookbooks.
 *
 * @param title The title of the cookbook to create.
 * @param onSuccess Callback invoked one second after the cookbook was added.
 */
internal suspend fun RMPostScreenViewModel.addCookbook(
    title: String,
    onSuccess: () -> Unit
) {
    // A null repository or a non-success response does nothing, and onSuccess is never called.
    when (val response = cookbookRepository?.createCookbook(title) {}) {
        is NetworkResponse.Success -> {
            // There is no duplicate check, so adding the same id twice lists it twice in both
            // lists.
            selectedCookbooksDraft.add(response.data)
            selectedCookbooks.add(response.data)
            android.util.Log.i("SELECTED_COOKBOOKS", selectedCookbooksDraft.toString())
            // If the coroutine is cancelled during the delay, onSuccess is skipped but the
            // cookbook stays added.
            delay(1000L)
            onSuccess()
        }
        else -> Unit
    }
}
