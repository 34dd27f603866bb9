/*
 * Creates a cookbook from query through the view model's repository, as a suspend block. On a
 * Success response it adds the returned data to the selected-cookbooks draft and tracks an event
 * with source EXTENSION.
 */
package app.recipe.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class CreateCookbookLambda(
    private val viewModel: RMShareExtensionCookbookSelectionViewModel,
    private val query: String,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null repository or a non-Success response adds and tracks nothing. onComplete is
        // handed to the repository, not run here.
        val response = viewModel.cookbookRepository?.createCookbook(query, onComplete)
        if (response is NetworkResponse.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.selectedCookbooksDraft as SnapshotStateList<Any?>).add(response.data)

            viewModel.amplitudeManager.trackEvent(
                "RMEventCreateNewCookbook",
                mapOf(
                    "RMParameterSource" to "EXTENSION"
                )
            )
        }
    }
}
