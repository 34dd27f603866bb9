package app.posteditor

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the network state for as long as the scope lives. */
fun observeNetworkCoroutine(
    viewModel: RMPostEditorScreenViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.networkObserver.isConnected.collect(PostNetworkStateCollector(viewModel))
}
