package post.screen

import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Refreshes the post, raising the refreshing flag while it is fetched again.
 */
internal suspend fun refreshPostAction(viewModel: RMPostScreenViewModel) {
    // The flag stays raised for the whole suspended fetch. With no post id it drops at once.
    viewModel._isRefreshing.value = true
    viewModel.postId.value?.let { postId ->
        viewModel.fetchByPostId(postId, isRefresh = true)
    }
    viewModel._isRefreshing.value = false
}
