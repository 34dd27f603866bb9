/*
 * Applies a follow-user outcome to the suggested-users list: success logs an analytics event,
 * flags the user at index as followed, stores the list in state and emits Loading, while an error
 * emits a Failure.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import jf.ProfileUserItem
import kotlinx.coroutines.launch
import re.ProfileUiEvent

internal suspend fun HomeFeedVM.HandleFollowUserResult(
    result: ProfileUiEvent<ProfileUserItem>,
    list: MutableList<ProfileUserItem>,
    index: Int
){
    when (result) {
        is ProfileUiEvent.Success -> {
            amplitudeHelper.logEvent("Followed a User")
            // Index must be valid for list; the entry is replaced in place before state takes the
            // same list.
            list[index] = list[index].copy(isFollowedByMe = true)
            stateFlow.value = state.value.copy(
                userToFollow = list
            )
            viewModelScope.launch { EmitRefreshEvent() }
        }
        is ProfileUiEvent.Error -> {
            viewModelScope.launch { EmitFollowError(result) }
        }
    }
}
