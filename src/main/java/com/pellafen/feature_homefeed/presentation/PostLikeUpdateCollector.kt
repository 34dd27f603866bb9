/*
 * Applies a like-update event to the feed item at a fixed index: success rewrites that item's like
 * fields in the shared list and republishes the list in state, while failure emits a failure
 * result instead.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import feed.FeedItem
import kotlinx.coroutines.launch
import event.ProfileUiEvent

internal class PostLikeUpdateCollector(
    private val index: Int,
    private val vm: HomeFeedVM,
    private val list: MutableList<FeedItem>,
) {
    suspend fun emit(it: ProfileUiEvent<FeedItem>) {
        if (it is ProfileUiEvent.Success) {
            // A success with no item sets liked to null and likeCount to 0; index must lie within
            // list, or this lookup throws.
            list[index] = list[index].copy(
                liked = it.item?.liked,
                likeCount = it.item?.likeCount ?: 0
            )
            vm.stateFlow.value = vm.state.value.copy(feedItems = list)
        } else if (it is ProfileUiEvent.Failure) {
            vm.viewModelScope.launch { vm.eventChannel.emit(HomeFeedVM.Result.Failure(it.message ?: "")) }
        }
    }
}
