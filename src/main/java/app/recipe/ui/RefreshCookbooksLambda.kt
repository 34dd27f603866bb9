package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshCookbooksLambda(
    private val viewModel: RMShareExtensionCookbookSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the repository is null or a load is already in progress.
        viewModel.cookbookRepository?.let {
            val isLoading = it.isLoadingFlow.value
            if (!isLoading) {
                it.loadCookbooks(false)
            }
        }
    }
}
