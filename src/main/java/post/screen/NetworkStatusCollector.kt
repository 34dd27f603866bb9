package post.screen

import app.di2.AppLogger
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Network update handler used by [observeNetwork].
 *
 * When offline, sets [RMPostScreenViewModel._postResult] to [NetworkResponse.NoInternet] and passes
 * the localized no-internet message to [AppLogger]. When back online and the current result is
 * [NetworkResponse.NoInternet], fetches the post again using [RMPostScreenViewModel.postId].
 */
internal class NetworkStatusCollector(
    private val viewModel: RMPostScreenViewModel
) : FlowCollector<Boolean> {
    /**
     * Online values refetch only while the current result is NoInternet, and only when postId is
     * non-null.
     */
    override suspend fun emit(connected: Boolean) {
        if (!connected) {
            // Every offline value overwrites the current result, including an already loaded post.
            viewModel._postResult.value = NetworkResponse.NoInternet
            val message = viewModel.application
                .getString(R.string.error_no_internet_connection)
            AppLogger.logInfo(message)
        } else if (viewModel._postResult.value is NetworkResponse.NoInternet) {
            // Retry fetch when back online and previous state was no internet
            viewModel.postId.value?.let { id ->
                viewModel.fetchByPostId(postId = id)
            }
        }
    }
}
