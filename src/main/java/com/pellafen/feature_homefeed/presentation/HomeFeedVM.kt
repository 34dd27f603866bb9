/*
 * Turns the outcomes of profile, follow, like and unlike operations into screen state updates and
 * one-off events. The follow, like and unlike handlers replace one element of a list the caller
 * passes in, then publish that same list into the state flow. Error outcomes send their message
 * through the events channel. Results that are neither Success nor Error change nothing.
 */
package com.pellafen.feature_homefeed.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import post.Post
import profile.Profile
import profile.ProfileItemType
import resource.Resource
import search.RecentSearch
import serialization.SearchHitDecoder
import state.HomeFeedState

/**
 * Handles the logic of the Home Feed screen.
 *
 * It exposes the view state as a state flow and one-off UI events through a channel.
 */
class HomeFeedVM(
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Holds the screen state; each handler builds its new value with copy() on the current state.
     */
    val mutableState = MutableStateFlow(HomeFeedState())
    val state: StateFlow<HomeFeedState> = mutableState.asStateFlow()

    /** One-off events for the screen, such as success notices and error messages. */
    val events = Channel<UiEvent>()

    /** Trims the text of a regex match. */
    val trimMatch: (MatchResult) -> String = { it.value.trim() }

    /** Decodes a search hit into a profile item. */
    val decodeProfileHit: (ResponseSearch.Hit) -> ProfileItemType = {
        SearchHitDecoder.Default.decode(ProfileItemType.Serializer, it.json)
    }

    /** Orders recent searches with the highest value first. */
    val newestFirst = Comparator<RecentSearch> { first, second -> compareValues(second.timestamp, first.timestamp) }

    fun onProfileResult(result: Resource<Profile>) {
        if (result is Resource.Success) {
            // The event is sent inside a coroutine because Channel.send suspends until a collector
            // receives it.
            viewModelScope.launch { events.send(UiEvent.Success) }
        } else if (result is Resource.Error) {
            viewModelScope.launch { events.send(UiEvent.Error(result.message ?: "")) }
        }
    }

    /**
     * index must be valid for profiles, or the assignment throws IndexOutOfBoundsException. The
     * list is changed in place before it is stored in state.
     */
    fun onProfileFollowResult(result: Resource<Unit>, profiles: MutableList<Profile>, index: Int) {
        if (result is Resource.Success) {
            profiles[index] = profiles[index].copy(isFollowing = true)
            // Only featuredProfiles is replaced; all other state fields are kept from the current
            // value.
            mutableState.value = state.value.copy(featuredProfiles = profiles)
            viewModelScope.launch { events.send(UiEvent.Success) }
        } else if (result is Resource.Error) {
            viewModelScope.launch { events.send(UiEvent.Error(result.message ?: "")) }
        }
    }

    fun onPostLikeResult(result: Resource<Post>, posts: MutableList<Post>, index: Int) {
        if (result is Resource.Success) {
            // Only a successful like is logged; the unlike handler logs nothing.
            analytics.logEvent("Post Liked")
            val updated = result.data
            // Server data overrides the local post. For example, data with isLiked true and
            // likeCount 5 gives those values. If data is null, isLiked becomes null and likeCount
            // becomes 0.
            posts[index] = posts[index].copy(isLiked = updated?.isLiked, likeCount = updated?.likeCount ?: 0)
            mutableState.value = state.value.copy(feedPosts = posts)
        } else if (result is Resource.Error) {
            viewModelScope.launch { events.send(UiEvent.Error(result.message ?: "")) }
        }
    }

    fun onPostUnlikeResult(result: Resource<Post>, posts: MutableList<Post>, index: Int) {
        if (result is Resource.Success) {
            val updated = result.data
            posts[index] = posts[index].copy(isLiked = updated?.isLiked, likeCount = updated?.likeCount ?: 0)
            mutableState.value = state.value.copy(feedPosts = posts)
        } else if (result is Resource.Error) {
            viewModelScope.launch { events.send(UiEvent.Error(result.message ?: "")) }
        }
    }

    sealed class UiEvent {
        object Success : UiEvent()
        /**
         * When the Resource message is null, the message is an empty string.
         */
        data class Error(val message: String) : UiEvent()
    }
}
