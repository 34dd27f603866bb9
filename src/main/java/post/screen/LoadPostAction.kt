/*
 * Sets the post state to Loading, then refetches the current post id. With no id, the state stays
 * Loading.
 */
package post.screen

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post.RMPostScreenViewModel

internal suspend fun loadPostAction(viewModel: RMPostScreenViewModel) {
    viewModel._postResult.value = NetworkResponse.Loading
    viewModel.postId.value?.let { viewModel.fetchByPostId(it, isRefresh = true) }
}
