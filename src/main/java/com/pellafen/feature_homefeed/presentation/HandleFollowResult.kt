/*
 * Applies a follow outcome to the home feed: success marks the author of the item at index as
 * followed, stores the list in state and emits Loading, while an error emits a Failure with its
 * message.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import hf.FeedItem
import kotlinx.coroutines.launch
import re.ProfileUiEvent

suspend fun HomeFeedVM.HandleFollowResult(
    result: ProfileUiEvent<Unit>,
    list: MutableList<FeedItem>,
    index: Int
) {
    // Success needs index inside list or the write throws; a null user stays null. Emits run in
    // new coroutines and are not awaited.
    when(result) {
        is ProfileUiEvent.Success -> {
            // The item's user is now followed
            list[index] = list[index].copy(user = list[index].user?.copy(isFollowedByMe = true))
            stateFlow.value = state.value.copy(
                feedItems = list
            )
            viewModelScope.launch { EmitLoadedEvent() }
        }
        is ProfileUiEvent.Error -> {
            viewModelScope.launch { EmitErrorEvent(result) }
        }
    }
}
