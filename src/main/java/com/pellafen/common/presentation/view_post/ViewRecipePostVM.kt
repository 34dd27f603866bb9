/*
 * Holds the Compose state for one recipe post screen and turns the screen's events into state
 * changes, use-case calls and one-off messages. onEvent is the single entry point: some branches
 * only rewrite the state (counts, selection, full screen, owner), while others start a use-case
 * flow in viewModelScope whose Success and Error results update the state and are sent on
 * eventChannel for the UI to collect. The opened recipes live in state as a list of ids, and
 * navigation edits that list before calling getLatestFollowingIds and loadRecipe, which read from
 * it. Like, save and follow changes appear in the state before the request completes; like and
 * save are then overwritten with the values the call returns.
 */
package com.pellafen.common.presentation.view_post

import ab.nb_2
import ab.s7_2
import analytics.AmplitudeHelper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import counter.PostCounter
import feed.FeedItem
import following.FollowingRepository
import ij.d0_2
import ij.u_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recipe.DeleteRecipeUseCase
import report.ReportRequest
import repository.RecipeRepository
import tracking.AnalyticsEvents
import uievent.ProfileUiEvent
import usecase.FollowUserUseCase
import usecase.LikePostUseCase
import usecase.ReportPostUseCase
import usecase.SavePostUseCase
import usecase.UnfollowUserUseCase
import usecase.UnlikePostUseCase
import usecase.UnsavePostUseCase
import viewpost.ViewRecipePostEvent
import viewpost.ViewRecipePostState

/**
 * ViewRecipePostVM is a ViewModel class for the "View Recipe Post" screen. This ViewModel is
 * responsible for handling user interactions and preparing data for the UI.
 *
 * @property recipeRepository The repository for accessing recipe data.
 * @property followUser Use case for following a user.
 * @property unfollowUser Use case for unfollowing a user.
 * @property likePost Use case for liking a post.
 * @property unlikePost Use case for unliking a post.
 * @property savePost Use case for saving a post.
 * @property unsavePost Use case for unsaving a post.
 * @property reportPost Use case for reporting a post.
 * @property recipeDeleter Use case for deleting a recipe.
 * @property followingRepository Repository for managing followed users.
 * @property amplitudeHelper Helper for logging analytics events.
 */
class ViewRecipePostVM(
    val recipeRepository: RecipeRepository,
    val followUser: FollowUserUseCase,
    val unfollowUser: UnfollowUserUseCase,
    val likePost: LikePostUseCase,
    val unlikePost: UnlikePostUseCase,
    val savePost: SavePostUseCase,
    val unsavePost: UnsavePostUseCase,
    val reportPost: ReportPostUseCase,
    val recipeDeleter: DeleteRecipeUseCase,
    val followingRepository: FollowingRepository,
    val amplitudeHelper: AmplitudeHelper,
) : ViewModel() {

    /**
     * Every update replaces the whole ViewRecipePostState with a copy of the latest value, so each
     * write must read state.value at that moment, not an earlier snapshot, or it would drop
     * changes made in between by a running flow.
     */
    val _state = mutableStateOf(ViewRecipePostState())
    /**
     * state is the same object as _state, not a read-only view, so anything holding state can also
     * assign to it.
     */
    val state = _state

    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector takes
     * the event; receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<ProfileUiEvent<*>>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Holds the flow collection started by the most recent loadRecipe, so the next call can cancel
     * it before a result for the old id arrives and overwrites the recipe.
     */
    private var loadRecipeJob: Job? = null

    /**
     * Loads the IDs of users that the current user is following.
     */
    fun getLatestFollowingIds() {
        // Each call starts a new collection in viewModelScope without cancelling earlier ones, and
        // all of them write the shared isLoading flag. A null data list becomes empty, and an
        // Error only clears isLoading, so followingIds keeps its previous value.
        followingRepository.getFollowingIds().onEach { result ->
            when (result) {
                is ProfileUiEvent.Success -> {
                    _state.value = state.value.copy(
                        followingIds = result.data ?: emptyList(),
                        isLoading = false,
                    )
                }

                is ProfileUiEvent.Loading -> {
                    _state.value = state.value.copy(isLoading = true)
                }

                is ProfileUiEvent.Error -> {
                    _state.value = state.value.copy(isLoading = false)
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the details of the recipe on top of the opened recipe stack.
     */
    fun loadRecipe() {
        // The id is derived from the recipeIds list in state, so callers must write the updated
        // list into state before calling this; when recipeIds is null, getRecipe is still called.
        val id = _state.value.recipeIds?.let { d0_2.G(it) } ?: ""
        // Cancelling first means at most one recipe load collects at a time; without it, a slow
        // earlier request could replace the recipe after navigation.
        loadRecipeJob?.cancel()
        loadRecipeJob = recipeRepository.getRecipe(id).onEach { result ->
            when (result) {
                is ProfileUiEvent.Success -> {
                    // A null data still yields a non-null recipe (a default FeedItem) while postId
                    // becomes null, so after Success recipe is never null.
                    _state.value = state.value.copy(
                        postId = result.data?.id,
                        recipe = result.data ?: FeedItem(),
                        isLoading = false,
                    )
                }

                is ProfileUiEvent.Loading -> {
                    _state.value = state.value.copy(isLoading = true)
                }

                is ProfileUiEvent.Error -> {
                    // An Error clears only the loading flag; recipe keeps its current value, which
                    // is null after NavigateToRecipe has cleared it.
                    _state.value = state.value.copy(isLoading = false)
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Handles various events triggered by user interactions.
     *
     * @param event The event to be handled.
     */
    fun onEvent(event: ViewRecipePostEvent) {
        // Each branch works on copies of the current state; event types not matched here fall into
        // the empty else branch and change nothing.
        when (event) {
            is ViewRecipePostEvent.NavigateToRecipe -> {
                // Clearing recipe first means the state holds no recipe until loadRecipe's Success
                // arrives, and on the path that empties the list it stays null.
                _state.value = state.value.copy(recipe = null)
                // Opened recipes are kept as a stack of ids; the last one is shown
                val recipeIds = _state.value.recipeIds?.let { d0_2.Z(it) }

                // Forward navigation pushes event.recipeId. When a list already exists, the id is
                // appended to the local copy; when recipeIds is null, a new list built by u_2.h is
                // stored instead, and the following copy keeps it because the local recipeIds is
                // still null.
                if (event.isForward) {
                    amplitudeHelper.logEvent(AnalyticsEvents.eventName(12))
                    if (recipeIds != null) {
                        recipeIds.add(event.recipeId)
                    } else {
                        _state.value = state.value.copy(recipeIds = u_2.h(arrayOf(event.recipeId)))
                    }
                    _state.value = state.value.copy(
                        recipeIds = recipeIds ?: state.value.recipeIds,
                        shouldUpdateView = true,
                    )
                    // Both reloads run only after the new list is in state, because loadRecipe
                    // picks its id from state.recipeIds.
                    getLatestFollowingIds()
                    loadRecipe()
                    return
                }

                // Back navigation pops only when the stored list does not have exactly one entry
                // and the local copy is not empty. For example, [a, b] pops b and reloads a; [a]
                // or a null list falls through to the reset below.
                if (_state.value.recipeIds?.size != 1 && !recipeIds.isNullOrEmpty()) {
                    recipeIds.removeAt(recipeIds.lastIndex)
                    _state.value = state.value.copy(recipeIds = recipeIds)
                    getLatestFollowingIds()
                    loadRecipe()
                    return
                }

                // Leaving the last recipe empties the list and sets shouldUpdateView to false, and
                // no load is started, so recipe stays null.
                _state.value = state.value.copy(
                    recipeIds = emptyList(),
                    shouldUpdateView = false,
                )
            }

            is ViewRecipePostEvent.FollowUser -> {
                // The user flags change before the request so the screen shows the follow at once;
                // with a null recipe the result is null, and with a null user the recipe is copied
                // with a null user.
                val updatedRecipe = _state.value.recipe?.copy(
                    user = _state.value.recipe?.user?.copy(
                        isSelf = true,
                        isFollowing = true,
                    ),
                )

                _state.value = state.value.copy(
                    recipe = updatedRecipe,
                )

                // Success logs, applies the same flags again, refreshes followingIds and forwards
                // the event. An Error is only forwarded, and the flags set before the request stay
                // as they are.
                followUser(event.userId)
                    .onEach { uiEvent ->
                        when (uiEvent) {
                            is ProfileUiEvent.Success -> {
                                amplitudeHelper.logEvent("Followed a User")

                                val updatedRecipe = _state.value.recipe?.copy(
                                    user = _state.value.recipe?.user?.copy(
                                        isSelf = true,
                                        isFollowing = true,
                                    ),
                                )

                                _state.value = state.value.copy(
                                    recipe = updatedRecipe,
                                )

                                getLatestFollowingIds()

                                // The send is launched as its own coroutine because the channel
                                // has no buffer; sending directly would hold up this onEach until
                                // the UI collects the event.
                                viewModelScope.launch {
                                    eventChannel.send(uiEvent)
                                }
                            }

                            is ProfileUiEvent.Error -> {
                                viewModelScope.launch {
                                    eventChannel.send(uiEvent)
                                }
                            }

                            else -> Unit
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ViewRecipePostEvent.UnfollowUser -> {
                // Only isSelf is changed here; isFollowing keeps its value, and followingIds is
                // not reloaded after a successful unfollow.
                val updatedRecipe = _state.value.recipe?.copy(
                    user = _state.value.recipe?.user?.copy(
                        isSelf = false,
                    ),
                )

                _state.value = state.value.copy(
                    recipe = updatedRecipe,
                )

                unfollowUser(event.userId)
                    .onEach { uiEvent ->
                        when (uiEvent) {
                            is ProfileUiEvent.Success -> {
                                val updatedRecipe = _state.value.recipe?.copy(
                                    user = _state.value.recipe?.user?.copy(
                                        isSelf = false,
                                    ),
                                )

                                _state.value = state.value.copy(
                                    recipe = updatedRecipe,
                                )

                                viewModelScope.launch {
                                    eventChannel.send(uiEvent)
                                }
                            }

                            is ProfileUiEvent.Error -> {
                                viewModelScope.launch {
                                    eventChannel.send(uiEvent)
                                }
                            }

                            else -> Unit
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ViewRecipePostEvent.DecreaseCommentCount -> {
                // A null recipe or commentCount gives 0. For example, 5 becomes 4: trackCounter(4)
                // runs first, so the counter is tracked even when the check below rejects the
                // update.
                val previousCount = _state.value.recipe?.commentCount
                val newCount = previousCount?.minus(1) ?: 0
                trackCounter(newCount)
                val requirement = nb_2.U(newCount, 0)
                // The count is written only when nb_2.U returns true; false or null leaves the
                // state untouched.
                if (requirement != true) return
                val recipe = _state.value.recipe
                // With no recipe, the copy stores null again, so only the state object changes.
                if (recipe == null) {
                    _state.value = state.value.copy(
                        recipe = null,
                    )
                } else {
                    val newRecipe = recipe.copy(commentCount = newCount)
                    _state.value = state.value.copy(
                        recipe = newRecipe,
                    )
                }
            }

            is ViewRecipePostEvent.IncreaseCommentCount -> {
                val previousCount = _state.value.recipe?.commentCount
                // A null count gives 0, not 1; otherwise 3 becomes 4, and trackCounter sees 4
                // before the bound check.
                val newCount = previousCount?.plus(1) ?: 0
                trackCounter(newCount)
                val recipe = _state.value.recipe
                // Upper bound depends on the recipe text and whether it has a video
                val maxCount = s7_2.G(recipe?.instructions ?: "", !recipe?.videoUrl.isNullOrEmpty())
                // The new count is stored only when nb_2.V, given the count and the bound, returns
                // true.
                val requirement = nb_2.V(newCount, maxCount)
                if (requirement != true) return

                val currentRecipe = _state.value.recipe
                if (currentRecipe == null) {
                    _state.value = state.value.copy(
                        recipe = null,
                    )
                } else {
                    val newRecipe = currentRecipe.copy(commentCount = newCount)
                    _state.value = state.value.copy(
                        recipe = newRecipe,
                    )
                }
            }

            is ViewRecipePostEvent.ResetCommentCount -> {
                // The count is set to 0 only when a recipe is loaded; otherwise the state is
                // copied unchanged.
                val recipe = _state.value.recipe
                if (recipe == null) {
                    _state.value = state.value.copy(
                        recipe = null,
                    )
                } else {
                    val newRecipe = recipe.copy(commentCount = 0)
                    _state.value = state.value.copy(
                        recipe = newRecipe,
                    )
                }
            }

            is ViewRecipePostEvent.SelectItem -> {
                _state.value = state.value.copy(
                    selectedItem = event.item,
                )
            }

            is ViewRecipePostEvent.ToggleLike -> {
                // True when isLiked is exactly false, so it selects the like path; a null isLiked
                // or a null recipe takes the unlike path.
                val isRecipePostLiked = _state.value.recipe?.isLiked == false
                val updatedRecipe = _state.value.recipe
                val recipe = _state.value.recipe
                val likedCount = recipe?.likeCount

                if (isRecipePostLiked) {
                    // The like shows before the request: isLiked false with likeCount 7 becomes
                    // isLiked true with 8.
                    _state.value = state.value.copy(
                        recipe = updatedRecipe?.copy(
                            isLiked = true,
                            likeCount = (likedCount?.plus(1)) ?: 0,
                        ),
                    )

                    likePost(event.postId)
                        .onEach { uiEvent ->
                            when (uiEvent) {
                                is ProfileUiEvent.Success -> {
                                    amplitudeHelper.logEvent("Post Liked")

                                    // On Success the returned isLiked and likeCount replace the
                                    // local ones; a null data gives isLiked null and likeCount 0.
                                    // Only an Error is forwarded to the UI, and the count shown
                                    // before the request is kept in that case.
                                    _state.value = state.value.copy(
                                        recipe = _state.value.recipe?.let {
                                            it.copy(
                                                isLiked = uiEvent.data?.isLiked,
                                                likeCount = uiEvent.data?.likeCount ?: 0,
                                            )
                                        },
                                    )
                                }

                                is ProfileUiEvent.Error -> {
                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                else -> Unit
                            }
                        }
                        .launchIn(viewModelScope)
                } else {
                    // With a recipe present, likedCount is never null, so the current count drops
                    // by one, for example 8 to 7.
                    _state.value = state.value.copy(
                        recipe = updatedRecipe?.let { recipeLike ->
                            recipeLike.copy(
                                isLiked = false,
                                likeCount = if (likedCount != null) {
                                    recipeLike.likeCount - 1
                                } else {
                                    0
                                },
                            )
                        },
                    )

                    unlikePost(event.postId)
                        .onEach { uiEvent ->
                            when (uiEvent) {
                                is ProfileUiEvent.Success -> {
                                    // The unlike result replaces the local values the same way as
                                    // a like, but no analytics event is logged.
                                    _state.value = state.value.copy(
                                        recipe = _state.value.recipe?.let {
                                            it.copy(
                                                isLiked = uiEvent.data?.isLiked,
                                                likeCount = uiEvent.data?.likeCount ?: 0,
                                            )
                                        },
                                    )
                                }

                                is ProfileUiEvent.Error -> {
                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                else -> Unit
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is ViewRecipePostEvent.ToggleSave -> {
                // True only when isSaved is exactly false; a null isSaved or null recipe goes to
                // the unsave path.
                val isRecipePostSaved = _state.value.recipe?.isSaved == false
                val isRecipePostSaveCount = _state.value.recipe?.saveCount
                val updatedRecipe = _state.value.recipe

                if (isRecipePostSaved) {
                    // For example, saveCount 2 shows as 3 before the request; a null count with no
                    // recipe leaves recipe null.
                    _state.value = state.value.copy(
                        recipe = updatedRecipe?.copy(
                            isSaved = true,
                            saveCount = isRecipePostSaveCount?.plus(1) ?: 0,
                        ),
                    )

                    savePost(event.postId)
                        .onEach { uiEvent ->
                            when (uiEvent) {
                                is ProfileUiEvent.Success -> {
                                    amplitudeHelper.logEvent("Tapped to save")

                                    // The returned isSaved and saveCount replace the local values,
                                    // and the Success is also forwarded to the UI, unlike a
                                    // successful like.
                                    _state.value = state.value.copy(
                                        recipe = _state.value.recipe?.let {
                                            it.copy(
                                                isSaved = uiEvent.data?.isSaved,
                                                saveCount = uiEvent.data?.saveCount ?: 0,
                                            )
                                        },
                                    )

                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                is ProfileUiEvent.Error -> {
                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                else -> Unit
                            }
                        }
                        .launchIn(viewModelScope)
                } else {
                    // saveCount drops by one before the request, for example 3 to 2.
                    _state.value = state.value.copy(
                        recipe = updatedRecipe?.copy(
                            isSaved = false,
                            saveCount = isRecipePostSaveCount?.minus(1) ?: 0,
                        ),
                    )

                    unsavePost(event.postId)
                        .onEach { uiEvent ->
                            when (uiEvent) {
                                is ProfileUiEvent.Success -> {
                                    amplitudeHelper.logEvent("Post unsaved")

                                    _state.value = state.value.copy(
                                        recipe = _state.value.recipe?.let {
                                            it.copy(
                                                isSaved = uiEvent.data?.isSaved,
                                                saveCount = uiEvent.data?.saveCount ?: 0,
                                            )
                                        },
                                    )

                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                is ProfileUiEvent.Error -> {
                                    viewModelScope.launch {
                                        eventChannel.send(uiEvent)
                                    }
                                }

                                else -> Unit
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is ViewRecipePostEvent.DecreaseRatingsCount -> {
                // The action is logged before the check, so it is recorded even when the count is
                // not lowered.
                amplitudeHelper.logEvent(AnalyticsEvents.actionName(14))

                val recipe = _state.value.recipe
                val canDecrease = nb_2.T(recipe?.ratingsCount, 1)
                // The ratings are changed only when nb_2.T, given the current ratingsCount and 1,
                // returns true.
                if (canDecrease != true) return

                val previousRating = recipe?.ratingsCount?.toDouble()
                // For example, ratingsCount 4 gives previousRating 4.0 and updatedRating 3.0, so
                // each bar is scaled by 0.75: a percentageCount of 40.0 becomes 30.0.
                val updatedRating = previousRating?.minus(1)

                val updatedRatings = recipe?.ratings?.let {
                    d0_2.Z(it)
                }
                // Rescale every entry to the new count; at the original count the raw value is restored
                updatedRatings?.let {
                    (0..it.indices.count() - 1).forEach { i ->
                        val rating = it[i]

                        // The comparison does not depend on the entry, so every entry gets the
                        // same isUserRating value on a given call.
                        val isFirstRatingAfterCountUpdated =
                            updatedRating == recipe?.originalRatingsCount

                        val ratio = if (updatedRating == null) {
                            0.0
                        } else {
                            // updatedRating is non-null only when previousRating is, so this !!
                            // cannot throw here.
                            updatedRating / previousRating!!
                        }

                        val normalizedBarWidth = rating.percentageCount?.times(ratio)

                        val updatedRatingBar = rating.copy(
                            isUserRating = isFirstRatingAfterCountUpdated,
                            percentageCount = if (isFirstRatingAfterCountUpdated) {
                                rating.rawCount
                            } else {
                                normalizedBarWidth
                            },
                        )

                        it[i] = updatedRatingBar
                    }
                }

                // ratingsCount is computed from the recipe read at the start of this branch, for
                // example 4 to 3, and a missing ratings list is stored as empty.
                _state.value = state.value.copy(
                    recipe = _state.value.recipe?.let { recipeRating ->
                        recipeRating.copy(
                            ratings = updatedRatings ?: emptyList(),
                            ratingsCount = recipe?.ratingsCount?.minus(1) ?: 0,
                        )
                    },
                )
            }

            is ViewRecipePostEvent.IncreaseRatingsCount -> {
                // The action is logged before any state change, and this path has no bound check.
                amplitudeHelper.logEvent(AnalyticsEvents.actionName(13))

                val recipe = _state.value.recipe
                // A null count is treated as 1.0, so updatedRating is 2.0 and each bar doubles;
                // otherwise 3 becomes 4 and each bar is scaled by 4/3, for example 30.0 to 40.0.
                val previousRating = recipe?.ratingsCount?.toDouble() ?: 1.0
                val updatedRating = previousRating + 1

                // The count is written before the ratings are rescaled, but the rescale uses the
                // recipe read above, so it still starts from the old count; a null count is stored
                // as 1.
                _state.value = state.value.copy(
                    recipe = _state.value.recipe?.let { recipeRating ->
                        recipeRating.copy(
                            ratingsCount = _state.value.recipe?.ratingsCount?.plus(1) ?: 1,
                        )
                    },
                )

                val updatedRatings = recipe?.ratings?.let { d0_2.Z(it) }

                // Rescale every entry to the new count; at the original count the raw value is restored
                updatedRatings?.let {
                    (0..it.indices.count() - 1).forEach { i ->
                        val rating = it[i]

                        val isFirstRatingAfterCountUpdated =
                            updatedRating == recipe?.originalRatingsCount

                        val ratio = updatedRating / previousRating
                        val normalizedBarWidth = rating.percentageCount?.times(ratio)

                        val updatedRatingBar = rating.copy(
                            isUserRating = isFirstRatingAfterCountUpdated,
                            percentageCount = if (isFirstRatingAfterCountUpdated) {
                                rating.rawCount
                            } else {
                                normalizedBarWidth
                            },
                        )

                        it[i] = updatedRatingBar
                    }
                }

                // This second copy reads the state that already has the new count and adds only
                // the rescaled ratings, so both changes are kept.
                _state.value = state.value.copy(
                    recipe = _state.value.recipe?.let { recipeRating ->
                        recipeRating.copy(
                            ratings = updatedRatings ?: emptyList(),
                        )
                    },
                )
            }

            is ViewRecipePostEvent.ToggleFullScreen -> {
                // The logged action depends on the value before the flip, so entering and leaving
                // full screen log different actions.
                val shouldTrack = _state.value.isFullScreen
                val analyticsModal = if (shouldTrack) 18 else 19
                amplitudeHelper.logEvent(AnalyticsEvents.actionName(analyticsModal))

                _state.value = state.value.copy(
                    isFullScreen = !_state.value.isFullScreen,
                )
            }

            is ViewRecipePostEvent.OpenRecipe -> {
                // OpenRecipe and OpenHomeRecipe only set the single recipeId and postSourceScreen,
                // with 1 and 2 respectively; they do not touch the recipeIds list or start a load.
                _state.value = state.value.copy(
                    recipeId = event.recipeId,
                    postSourceScreen = 1,
                )
            }

            is ViewRecipePostEvent.OpenHomeRecipe -> {
                _state.value = state.value.copy(
                    recipeId = event.recipeId,
                    postSourceScreen = 2,
                )
            }

            is ViewRecipePostEvent.DeleteRecipe -> {
                // Deleting does not change the state; both outcomes are forwarded, and only
                // Success is logged.
                recipeDeleter(
                    recipeId = event.recipeId,
                ).onEach { uiEvent ->
                    when (uiEvent) {
                        is ProfileUiEvent.Success -> {
                            amplitudeHelper.logEvent("Recipe Deleted")
                            viewModelScope.launch {
                                eventChannel.send(uiEvent)
                            }
                        }

                        is ProfileUiEvent.Error -> {
                            viewModelScope.launch {
                                eventChannel.send(uiEvent)
                            }
                        }

                        else -> Unit
                    }
                }.launchIn(viewModelScope)
            }

            is ViewRecipePostEvent.SetOwner -> {
                _state.value = state.value.copy(
                    isOwner = event.isOwner,
                )
            }

            is ViewRecipePostEvent.ReportPost -> {
                // The report is always sent with the same fixed strings and a null first argument,
                // and only postId varies; state is not changed and both outcomes are forwarded.
                val request = ReportRequest(null, event.postId, "generic", "post")
                reportPost(request).onEach { uiEvent ->
                    when (uiEvent) {
                        is ProfileUiEvent.Success -> {
                            viewModelScope.launch {
                                eventChannel.send(uiEvent)
                            }
                        }

                        is ProfileUiEvent.Error -> {
                            viewModelScope.launch {
                                eventChannel.send(uiEvent)
                            }
                        }

                        else -> Unit
                    }
                }.launchIn(viewModelScope)
            }

            else -> {
            }
        }
    }

    /**
     * Both comment-count handlers call this before their bound checks. It compares the count with
     * PostCounter.index(2), (3) and (4) in that order and logs one event for the first match; any
     * other count logs nothing.
     */
    private fun trackCounter(newCount: Int) {
        if (newCount == PostCounter.index(2)) {
            amplitudeHelper.logEvent(
                AnalyticsEvents.eventName(9),
            )
        } else if (newCount == PostCounter.index(3)) {
            amplitudeHelper.logEvent(
                AnalyticsEvents.eventName(10),
            )
        } else if (newCount == PostCounter.index(4)) {
            amplitudeHelper.logEvent(
                AnalyticsEvents.eventName(11),
            )
        }
    }
}
