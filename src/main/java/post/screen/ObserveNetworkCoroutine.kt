package post.screen

import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Collects the network status of [RMPostScreenViewModel.networkObserver] and hands each value
 * to [NetworkStatusCollector].
 */
internal suspend fun RMPostScreenViewModel.observeNetwork() {
    // Suspends until the flow completes or the coroutine is cancelled, using a new collector for
    // each call.
    networkObserver.isConnected.collect(NetworkStatusCollector(this))
}
