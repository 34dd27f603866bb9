package app.cookbook

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.deleteCookbookCoroutine(cookbookId: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    cookbookRepository?.deleteCookbook(
        cookbookId,
        { _cookbookResult.value = NetworkResponse.Error("Failed to delete cookbook") },
        { onSuccess(); onFailure() }
    )
    // Tracked once the repository call returns, whether it succeeded, failed or was skipped
    // because the repository is null.
    amplitudeManager.track("RMEventDeleteCookbook", o7.v_2.a)
}
