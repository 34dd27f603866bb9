package app.cookbook

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.deleteCookbookCoroutine(cookbookId: String, onSuccess: () -> Unit, restartApp: () -> Unit) {
    // A failure shows an error; a deleted cookbook calls onSuccess, then restarts the app.
    cookbookRepository?.deleteCookbook(
        cookbookId,
        { _cookbookResult.value = NetworkResponse.Error("Failed to delete cookbook") },
        { onSuccess(); restartApp() }
    )
    // Tracked once the repository call returns, whether it succeeded, failed or was skipped
    // because the repository is null.
    amplitudeManager.trackEvent("RMEventDeleteCookbook", emptyMap())
}
