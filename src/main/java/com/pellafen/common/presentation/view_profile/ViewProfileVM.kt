/*
 * Loads another user's profile and posts into Compose state and pushes one-off events through a
 * channel. Init reads the userId from saved state, stores it with the current user's name, and
 * calls getProfile. On success, getProfile stores the profile, fetches posts in batches, starts
 * the followers and following flows, clears loading and sends Reload. On failure it sends Error.
 * onEvent applies UI actions to the state and starts follow or unfollow requests, all collected in
 * viewModelScope.
 */
package com.pellafen.common.presentation.view_profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import af.AnalyticsHelper
import d0.toFeedItem
import hf.FeedItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lf.AuthRepository
import lf.FeedRepository
import lf.ProfileRepository
import re.ProfileUiEvent
import ue.ProfileUseCase
import wg.FollowersUseCase
import wg.FollowingUseCase
import yg.FollowTab
import ze.ProfileEvent
import ze.ProfileUiState
import zf.FollowUseCase
import zf.UnfollowUseCase

class ViewProfileVM constructor(
    private val profileUseCase: ProfileUseCase,
    private val followingUseCase: FollowingUseCase,
    private val followersUseCase: FollowersUseCase,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUseCase,
    private val amplitudeHelper: AnalyticsHelper,
    authRepository: AuthRepository,
    private val feedRepository: FeedRepository,
    private val profileRepository: ProfileRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every update replaces the whole state with a copy, so later steps must read uiState.value
     * again to keep earlier changes.
     */
    private val _uiState = mutableStateOf(ProfileUiState())
    val uiState: State<ProfileUiState> = _uiState

    /**
     * A Channel built with no arguments is rendezvous, so each send suspends until a collector of
     * events takes it. It is public so the extension functions in this package can send.
     */
    val eventChannel = Channel<ProfileEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        // Tracked on every construction, even when no userId is saved.
        amplitudeHelper.track("Loads Other User's Profile")
        // Without a saved userId the state stays default and no profile is loaded.
        savedStateHandle.get<String>("userId")?.let { userId ->
            _uiState.value = uiState.value.copy(
                name = authRepository.currentUser()?.name,
                userId = userId
            )
            getProfile()
        }
    }

    fun getProfile() {
        // A missing userId becomes an empty id rather than skipping the request.
        val id = uiState.value.userId ?: ""
        // One list per getProfile call: each batch appends to it and the profile is copied again
        // with it, so posts appear as batches arrive.
        val posts = mutableListOf<FeedItem>()
        profileUseCase(id).onEach { result ->
            when (result) {
                is ProfileUiEvent.Success -> {
                    val profile = result.data
                    _uiState.value = uiState.value.copy(profile = profile)
                    val ids = profileRepository.ids(id).map { "${it.id}" }
                    // Up to 20 posts load in one request, more are split into quarter-sized batches
                    val chunkSize = if (ids.isEmpty()) 1 else if (ids.size > 20) ids.size / 4 else ids.size
                    // For example, 30 ids give a chunk size of 7 and five fetches of 7, 7, 7, 7
                    // and 2. An empty list uses size 1 because chunked rejects zero, and then no
                    // fetch runs.
                    ids.chunked(chunkSize).forEach {
                        val items = feedRepository.fetch(it)
                        posts.addAll(items.map { item -> item.toFeedItem() })
                        _uiState.value = uiState.value.copy(profile = profile?.copy(posts = posts))
                    }
                    // Only failures of the followers and following flows are reported. Their other
                    // results are ignored here, and each flow runs in its own coroutine.
                    followersUseCase(id).onEach { followersResult ->
                        if (followersResult is ProfileUiEvent.Failure) {
                            eventChannel.send(ProfileEvent.Error(followersResult.message ?: ""))
                        }
                    }.launchIn(viewModelScope)
                    followingUseCase(id).onEach { followingResult ->
                        if (followingResult is ProfileUiEvent.Failure) {
                            eventChannel.send(ProfileEvent.Error(followingResult.message ?: ""))
                        }
                    }.launchIn(viewModelScope)
                    // Cleared only after the batch loop has run.
                    _uiState.value = uiState.value.copy(isLoading = false)
                    // Launched separately so the rendezvous send does not hold up collection of
                    // the profile flow.
                    viewModelScope.launch {
                        sendReloadEvent()
                    }
                }
                is ProfileUiEvent.Loading -> {
                    _uiState.value = uiState.value.copy(isLoading = true)
                }
                is ProfileUiEvent.Failure -> {
                    _uiState.value = uiState.value.copy(isLoading = false)
                    viewModelScope.launch {
                        sendFailureEvent(result)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follow and Unfollow set isFollowing before the request is made. A failure only sends an
     * Error event and leaves the flag as set.
     */
    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.SelectPage -> {
                _uiState.value = uiState.value.copy(selectedPage = event.page)
            }
            is ProfileEvent.Follow -> {
                _uiState.value = uiState.value.copy(
                    profile = uiState.value.profile?.copy(isFollowing = true)
                )
                followUseCase(event.id).onEach { result ->
                    if (result is ProfileUiEvent.Failure) {
                        eventChannel.send(ProfileEvent.Error(result.message ?: ""))
                    }
                }.launchIn(viewModelScope)
            }
            is ProfileEvent.Block -> {
                _uiState.value = uiState.value.copy(
                    isBlocked = event.isBlocked,
                    message = event.message,
                    tag = event.tag
                )
            }
            is ProfileEvent.Unfollow -> {
                _uiState.value = uiState.value.copy(
                    profile = uiState.value.profile?.copy(isFollowing = false)
                )
                unfollowUseCase(event.id).onEach { result ->
                    if (result is ProfileUiEvent.Failure) {
                        eventChannel.send(ProfileEvent.Error(result.message ?: ""))
                    }
                }.launchIn(viewModelScope)
            }
            is ProfileEvent.Tab -> {
                // Index 1 selects following; any other index selects followers.
                _uiState.value = uiState.value.copy(
                    tab = if (event.index == 1)
                        FollowTab.FOLLOWING
                    else
                        FollowTab.FOLLOWERS,
                    showFollowList = true
                )
            }
            is ProfileEvent.Search -> {
                _uiState.value = uiState.value.copy(searchQuery = event.query)
            }
            is ProfileEvent.Filter -> {
                // Names must match exactly; any other name clears both flags.
                _uiState.value = uiState.value.copy(
                    isRecreated = event.name == "ReCreates",
                    isSaved = event.name == "Saved"
                )
            }
            else -> Unit
        }
    }
}
