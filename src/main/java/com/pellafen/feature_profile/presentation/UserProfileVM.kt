/*
 * Backs a user profile screen by holding one Compose ProfileState value and replacing it with
 * copies as user input and server responses arrive. Text-field handlers check input through
 * userProfileUseCases and set an error message and whether saving is allowed. Data requests return
 * flows of Resource values, collected in viewModelScope, where Loading, Success and Error each
 * rewrite the loading flag and the matching data. After follower or following lists arrive, the
 * profile checklist is rescored so its completion count matches the profile fields. Construction
 * loads the profile only when authRepository reports a current user.
 */
package com.pellafen.feature_profile.presentation

import analytics.AmplitudeHelper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.isAtLeast
import core.ConfigProvider
import core.DataStoreManager
import core.SessionManager
import domain.ProfileUseCases
import domain.UserProfileUseCases
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import media.ImageHelper
import network.Resource
import preferences.UserPreferences
import repository.AuthRepository
import repository.FeedRepository
import repository.ProfileRepository
import state.ProfileState
import tracking.Tracker
import usecase.BlockUserUseCase
import usecase.DeleteDraftPostUseCase
import usecase.FollowUserUseCase
import usecase.GetFollowersUseCase
import usecase.GetFollowingUseCase
import usecase.GetProfileRecipesUseCase
import usecase.GetUserPostsUseCase
import usecase.ReportUserUseCase
import usecase.UnfollowUserUseCase
import usecase.UpdateProfileUseCase
import usecase.UpdateSocialLinksUseCase
import usecase.UploadProfileImageUseCase

/**
 * profileUseCases is only a constructor parameter, not a stored property, so no method here can
 * reach it.
 */
class UserProfileVM(
  private val userProfileUseCases: UserProfileUseCases,
  private val updateProfileUseCase: UpdateProfileUseCase,
  private val getProfileRecipesUseCase: GetProfileRecipesUseCase,
  private val getFollowingUseCase: GetFollowingUseCase,
  private val getFollowersUseCase: GetFollowersUseCase,
  profileUseCases: ProfileUseCases,
  private val followUserUseCase: FollowUserUseCase,
  private val deleteDraftPostUseCase: DeleteDraftPostUseCase,
  private val uploadProfileImageUseCase: UploadProfileImageUseCase,
  private val imageHelper: ImageHelper,
  private val unfollowUserUseCase: UnfollowUserUseCase,
  private val getUserPostsUseCase: GetUserPostsUseCase,
  private val userPreferences: UserPreferences,
  private val updateSocialLinksUseCase: UpdateSocialLinksUseCase,
  private val sessionManager: SessionManager,
  private val dataStoreManager: DataStoreManager,
  private val tracker: Tracker,
  private val blockUserUseCase: BlockUserUseCase,
  private val reportUserUseCase: ReportUserUseCase,
  private val amplitudeHelper: AmplitudeHelper,
  private val configProvider: ConfigProvider,
  private val profileRepository: ProfileRepository,
  private val feedRepository: FeedRepository,
  private val authRepository: AuthRepository
) : ViewModel() {

  sealed class UiEvent {
    object Refresh : UiEvent()
  }

  /**
   * All screen state lives in this one observable value; every change swaps in a new ProfileState
   * copy, so Compose sees each write.
   */
  private val uiState = mutableStateOf(ProfileState())
  /**
   * The same MutableState object as uiState, so baseState.value.copy(...) always starts from the
   * latest write and keeps every field the call does not name.
   */
  private val baseState: MutableState<ProfileState> = uiState
  /**
   * A Channel built with no capacity is a rendezvous channel, so a send suspends until a collector
   * takes the value; receiveAsFlow hands each value to just one collector.
   */
  private val refreshTrigger = Channel<Unit>()
  private val refreshEvents = refreshTrigger.receiveAsFlow()
  private val deleteDraftTrigger = Channel<String>()
  private val deleteDraftEvents = deleteDraftTrigger.receiveAsFlow()

  /**
   * A signed-in user is marked as logged in and the profile is loaded.
   */
  init {
    // With no current user the defaults of ProfileState stay as they are and nothing is fetched.
    if (authRepository.getCurrentUser() != null) {
      baseState.value = baseState.value.copy(isLoggedIn = true)
      loadProfile()
    }
  }

  // Recomputes which checklist items are done from the current profile and counts them.
  private fun updateCompletionCount(): Unit =
    with(uiState.value.checklist.toMutableList()) {
      // Only the four known keys can add to the count; with a null profile every check is false
      // and the count ends at zero.
      var completionCount = 0
      forEachIndexed { index, profileCheckList ->
        when (profileCheckList.key) {
          ADD_EDIT_NAME_KEY -> {
            // Either name is enough: firstName "Ann" with an empty lastName still completes this
            // item.
            val isPresent =
              uiState.value.profile?.firstName?.isNotEmpty() == true ||
                uiState.value.profile?.lastName?.isNotEmpty() == true
            if (isPresent) completionCount++
            set(index, profileCheckList.copy(isCompleted = isPresent))
          }

          ADD_EDIT_PROFILE_PIC_KEY -> {
            val isPresent = uiState.value.profile?.profileImage?.isNotEmpty() == true
            if (isPresent) completionCount++
            set(index, profileCheckList.copy(isCompleted = isPresent))
          }

          ADD_EDIT_PROFILE_BIO_KEY -> {
            val isPresent = uiState.value.profile?.bio?.isNotEmpty() == true
            if (isPresent) completionCount++
            set(index, profileCheckList.copy(isCompleted = isPresent))
          }

          FOLLOW_COOKS_KEY -> {
            // The test passes only when isAtLeast returns exactly true; a null or false result
            // leaves the item open.
            val isPresent = isAtLeast(uiState.value.profile?.followingCount, 5) == true
            if (isPresent) completionCount++
            set(index, profileCheckList.copy(isCompleted = isPresent))
          }

          else -> {
            set(index, profileCheckList.copy(isCompleted = false))
          }
        }
      }
      // this@with is the edited copy of the list, so the old list is never changed in place.
      // Example: name "Ann", no image, no bio and a following count that fails the check give a
      // count of 1.
      uiState.value =
        baseState.value.copy(completionCount = completionCount, checklist = this@with)
    }

  // Marks one checklist item by key and moves the completion count up or down, never below zero.
  private fun updateChecklistItem(isCompleted: Boolean, key: String) {
    val checklist = uiState.value.checklist.toMutableList()
    // The key must be in the list: indexOfFirst gives -1 when it is not, and the indexing below
    // then throws.
    val index = checklist.indexOfFirst { it.key == key }
    // Skips only the call that completes an item that is already complete; every call with false
    // goes through and lowers the count.
    if (!checklist[index].isCompleted || !isCompleted) {
      checklist[index] = checklist[index].copy(isCompleted = isCompleted)
      // Floors the count at zero, so marking an item false when the count is 0 keeps it at 0,
      // while a count of 2 with an item newly completed becomes 3.
      val decreasedCount =
        if (uiState.value.completionCount != 0) uiState.value.completionCount - 1 else 0
      uiState.value =
        baseState.value.copy(
          completionCount = if (isCompleted) uiState.value.completionCount + 1 else decreasedCount,
          checklist = checklist,
        )
    }
  }

  fun onUsernameChange(createChallengeInput: TextFieldValue) {
    val inputResult = userProfileUseCases.validateUsername.execute(createChallengeInput.text)
    // On failure the error is shown and saving is switched off, and the early return keeps the
    // success branch from clearing it.
    if (!inputResult.successful) {
      uiState.value =
        baseState.value.copy(
          usernameError = inputResult.errorMessage,
          isSaveEnabled = false,
        )
      return
    }
    // Saving is allowed only when the text differs from the saved username. Typing "chef" over a
    // saved "chef" disables it, and with no profile loaded any valid text enables it.
    uiState.value =
      baseState.value.copy(
        usernameError = null,
        isSaveEnabled = createChallengeInput.text != uiState.value.profile?.username,
      )
  }

  fun onDisplayNameChange(createChallengeInput: TextFieldValue) {
    val inputResult = userProfileUseCases.validateInput.validate(createChallengeInput.text)
    if (!inputResult.successful) {
      // Unlike the username check, a failed display name leaves isSaveEnabled as it was.
      uiState.value = baseState.value.copy(displayNameError = inputResult.errorMessage)
    } else {
      // Each handler sets isSaveEnabled from its own field alone, so the last edited field decides
      // the flag.
      uiState.value =
        baseState.value.copy(
          displayNameError = null,
          isSaveEnabled =
            createChallengeInput.text != uiState.value.profile?.details?.displayName,
        )
    }
  }

  fun onAboutChange(createChallengeInput: TextFieldValue) {
    val inputResult = userProfileUseCases.validateInput.validate(createChallengeInput.text)
    if (!inputResult.successful) {
      // A failed check shows the error but does not change isSaveEnabled.
      uiState.value = baseState.value.copy(aboutError = inputResult.errorMessage)
    } else {
      uiState.value =
        baseState.value.copy(
          aboutError = null,
          isSaveEnabled = createChallengeInput.text != uiState.value.profile?.details?.about,
        )
    }
  }

  fun deleteDraftPost(recipeId: String) {
    val requestFlow = deleteDraftPostUseCase(recipeId)
    // The collection runs in viewModelScope and stops when the ViewModel is cleared.
    requestFlow.onEach { response ->
      when (response) {
        is Resource.Success -> {
          // Success does not reset isLoading here; it logs the event and reloads the whole
          // profile.
          amplitudeHelper.logEvent("Delete draft")
          loadProfile()
        }

        is Resource.Loading -> {
          uiState.value = baseState.value.copy(isLoading = true)
        }

        is Resource.Error -> {
          uiState.value = baseState.value.copy(isLoading = false)
        }

        else -> {}
      }
    }
      .launchIn(viewModelScope)
  }

  fun refreshProfile(forceRefresh: Boolean) {
    // The recipes are fetched only when none are held yet or the caller forces it; each call
    // starts its own collection.
    if (uiState.value.recipes.isEmpty() || forceRefresh) {
      val requestCall = getProfileRecipesUseCase()
      requestCall.onEach {
        when (it) {
          is Resource.Success -> {
            uiState.value =
              baseState.value.copy(recipes = it.data ?: emptyList(), isLoading = false)
          }

          is Resource.Loading -> {
            // A forced refresh keeps isLoading false while waiting, and a first load sets it true.
            uiState.value = baseState.value.copy(isLoading = !forceRefresh)
          }

          is Resource.Error -> {
            uiState.value = baseState.value.copy(isLoading = false)
          }

          else -> {}
        }
      }
        .launchIn(viewModelScope)
    }
  }

  fun getFollowers(userId: String) {
    val getFollowers = getFollowersUseCase(userId)
    getFollowers.onEach { response ->
      when (response) {
        is Resource.Success -> {
          uiState.value =
            baseState.value.copy(
              profile =
                uiState.value.profile?.copy(followers = response.data ?: emptyList()),
              isLoading = false,
            )
          // Rescoring runs after the profile is replaced, so the checklist reads the new profile.
          updateCompletionCount()
        }

        is Resource.Loading -> {
          uiState.value = baseState.value.copy(isLoading = true)
        }

        is Resource.Error -> {
          uiState.value = baseState.value.copy(isLoading = false)
        }

        else -> {}
      }
    }
      .launchIn(viewModelScope)
  }

  fun getFollowingList(userId: String) {
    val getFollowingList = getFollowingUseCase(userId)
    // This flow has no Loading branch, so isLoading is not raised while the list is fetched;
    // Loading falls into the empty else.
    getFollowingList.onEach { response ->
      when (response) {
        is Resource.Success -> {
          uiState.value =
            baseState.value.copy(
              profile =
                uiState.value.profile?.copy(following = response.data ?: emptyList()),
              isLoading = false,
            )
          updateCompletionCount()
        }

        is Resource.Error -> {
          uiState.value = baseState.value.copy(isLoading = false)
        }

        else -> {}
      }
    }
      .launchIn(viewModelScope)
  }

  /**
   * These strings must equal the key values of the checklist items, or updateCompletionCount
   * treats the items as unknown and marks them not done.
   */
  companion object {
    private const val ADD_EDIT_NAME_KEY = "ADD_EDIT_NAME"

    private const val ADD_EDIT_PROFILE_PIC_KEY = "ADD_EDIT_PROFILE_PIC"

    private const val ADD_EDIT_PROFILE_BIO_KEY = "ADD_EDIT_PROFILE_BIO"

    private const val FOLLOW_COOKS_KEY = "FOLLOW_COOKS"
  }
}
