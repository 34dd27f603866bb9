/*
 * Applies a follow result to the post at a fixed index of a shared mutable feed list. On success
 * it tracks analytics, marks that post's profile user as followed, republishes the list as the
 * feed state and launches a refresh effect. On failure it launches a text effect; other events are
 * ignored.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.viewModelScope
import hf.FeedItem
import re.ProfileUiEvent
import kotlinx.coroutines.launch

internal class FollowUserHandler(
    private val index: Int,
    private val viewModel: HomeFeedVM,
    private val posts: MutableList<FeedItem>
) {
    operator fun invoke(event: ProfileUiEvent<FeedItem>) {
        when (event) {
            is ProfileUiEvent.Success -> {
                viewModel.amplitudeHelper.track("Followed a User")
                // A post without a profile user keeps a null profile user.
                posts[index] = posts[index].copy(profileUser = posts[index].profileUser?.copy(isFollowing = true, followedByIssuer = true))
                viewModel.stateFlow.value = viewModel.state.value.copy(feed = posts)
                viewModel.viewModelScope.launch {
                    viewModel.emitRefreshEffect()
                }
            }
            is ProfileUiEvent.Failure -> {
                viewModel.viewModelScope.launch {
                    viewModel.emitTextEffect(event)
                }
            }
            else -> {}
        }
    }
}
