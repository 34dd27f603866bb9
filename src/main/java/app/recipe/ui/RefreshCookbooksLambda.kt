package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshCookbooksLambda(
    private val viewModel: RMShareExtensionCookbookSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the repository is null or the cookbooks are already loaded.
        viewModel.cookbookRepository?.let {
            val isLoaded = it.isLoadedFlow.value
            if (!isLoaded) {
                it.loadCookbooks(false)
            }
        }
    }
}
