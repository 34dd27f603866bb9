/*
 * Handles a like event for the feed item at a fixed index: success records an analytics event,
 * updates that item's like fields in the shared list and publishes the list as new state, while
 * failure emits a failure result.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import feed.FeedItem
import kotlinx.coroutines.launch
import event.ProfileUiEvent

internal class PostLikedCollector(
    private val index: Int,
    private val vm: HomeFeedVM,
    private val list: MutableList<FeedItem>,
) {
    suspend fun emit(it: ProfileUiEvent<FeedItem>) {
        if (it is ProfileUiEvent.Success) {
            vm.amplitudeHelper.track("Post Liked")
            list[index] = list[index].copy(
                liked = it.item?.liked,
                likeCount = it.item?.likeCount ?: 0
            )
            vm.stateFlow.value = vm.state.value.copy(feedItems = list)
        } else if (it is ProfileUiEvent.Failure) {
            // A null failure message is sent as an empty string.
            vm.viewModelScope.launch { vm.eventChannel.emit(HomeFeedVM.Result.Failure(it.message ?: "")) }
        }
    }
}
