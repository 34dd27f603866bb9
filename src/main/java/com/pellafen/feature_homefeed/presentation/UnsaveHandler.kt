/*
 * Applies an unsave result to the post at a fixed index of a shared mutable feed list. On success
 * it tracks analytics, copies the returned save count and saved flag onto that post, republishes
 * the list and sends Idle. On failure it sends the message as a Failure.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import hf.FeedItem
import re.ProfileUiEvent
import kotlinx.coroutines.launch

internal class UnsaveHandler(
    private val index: Int,
    private val viewModel: HomeFeedVM,
    private val posts: MutableList<FeedItem>
) {
    operator fun invoke(event: ProfileUiEvent<FeedItem>) {
        when (event) {
            is ProfileUiEvent.Success -> {
                viewModel.amplitudeHelper.track("Post unsaved")
                // With no returned item, saveCount becomes 0 and isSaved null.
                posts[index] = posts[index].copy(saveCount = event.item?.saveCount ?: 0, isSaved = event.item?.isSaved)
                viewModel.stateFlow.value = viewModel.state.value.copy(feed = posts)
                viewModel.viewModelScope.launch { viewModel.emitUnsaveSuccess() }
            }
            is ProfileUiEvent.Failure -> viewModel.viewModelScope.launch { viewModel.emitUnsaveError(event) }
            else -> {}
        }
    }
}
