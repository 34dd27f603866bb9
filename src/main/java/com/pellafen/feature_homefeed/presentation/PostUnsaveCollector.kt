/*
 * Handles an unsave event for the feed item at a fixed index: success tracks it, overwrites the
 * item's saved flag and count from the returned item, republishes the list as state and emits an
 * idle result, while failure emits a failure result.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import feed.FeedItem
import kotlinx.coroutines.launch
import event.ProfileUiEvent

internal class PostUnsaveCollector(
    private val index: Int,
    private val vm: HomeFeedVM,
    private val list: MutableList<FeedItem>,
) {
    suspend fun emit(it: ProfileUiEvent<FeedItem>) {
        if (it is ProfileUiEvent.Success) {
            vm.amplitudeHelper.track("Post unsaved")
            list[index] = list[index].copy(
                saved = it.item?.saved,
                saveCount = it.item?.saveCount ?: 0
            )
            vm.stateFlow.value = vm.state.value.copy(feedItems = list)
            // This is launched on the view model scope, so emit returns without waiting for the
            // channel.
            vm.viewModelScope.launch { vm.eventChannel.emit(HomeFeedVM.Result.Idle) }
        } else if (it is ProfileUiEvent.Failure) {
            vm.viewModelScope.launch { vm.eventChannel.emit(HomeFeedVM.Result.Failure(it.message ?: "")) }
        }
    }
}
