package app.screens3

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend inline fun RMBaseScreenViewModel.observeNetworkCoroutine() {
    // Suspends while the network state keeps emitting; code after it waits. Once the connection
    // is back, cookbooks that could not be loaded are loaded again, as the recipe and editor
    // screens refetch their post.
    networkObserver.observe().collect { connected ->
        val cookbooks = cookbookRepository ?: return@collect
        if (connected && cookbooks.cookbooks.value !is NetworkResponse.Success) {
            cookbooks.loadCookbooks(false)
        }
    }
}
