/*
 * Holds the profile screen's state in one Compose MutableState and updates it from use-case flows
 * collected in viewModelScope. Each loader maps Loading to isLoading true and Failure to isLoading
 * false. Success also copies the returned data into State. refreshTokenAndProfile sends the
 * messaging token to the push-token repository and loads the profile at the same time, filling the
 * edit fields only for the user's own profile. logout resets profile and drafts, posts
 * LogoutCompleted on the app event bus and clears the session. Every write copies the current
 * State, so fields that a step does not name keep their values.
 */
package com.pellafen.feature_profile.presentation

import analytics.AnalyticsTracker
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.LogoutUseCase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import event.AppEventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import media.MediaRepository
import notification.PushTokenRepository
import repository.ProfileRepository
import result.ProfileUiEvent
import session.SessionManager
import ui.State
import usecase.DeleteAccountUseCase
import usecase.GetPostDraftsUseCase
import usecase.GetProfileByIdUseCase
import usecase.GetUserProfileUseCase
import usecase.ReportUserUseCase
import usecase.SaveProfileUseCase
import usecase.UpdateUserProfileUseCase
import usecase.UploadProfileImageUseCase
import usecase.VoteProfileUseCase

/**
 * Of the injected dependencies, the methods below call getPostDraftsUseCase,
 * getUserProfileUseCase, pushTokenRepository, tracker (the LogoutUseCase), appEventBus and
 * sessionManager.
 */
class UserProfileVM @Inject constructor(
    val profileRepository: ProfileRepository,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val updateUserProfileUseCase: UpdateUserProfileUseCase,
    val getPostDraftsUseCase: GetPostDraftsUseCase,
    val uploadProfileImageUseCase: UploadProfileImageUseCase,
    val getProfileByIdUseCase: GetProfileByIdUseCase,
    val analyticsTracker: AnalyticsTracker,
    val voteProfileUseCase: VoteProfileUseCase,
    val saveProfileUseCase: SaveProfileUseCase,
    val mediaRepository: MediaRepository,
    val deleteAccountUseCase: DeleteAccountUseCase,
    private val tracker: LogoutUseCase,
    val reportUserUseCase: ReportUserUseCase,
    val sessionManager: SessionManager,
    private val pushTokenRepository: PushTokenRepository,
    private val appEventBus: AppEventBus,
) : ViewModel() {

    private val _uiState: MutableState<State> = mutableStateOf(State())
    /**
     * uiState is the same MutableState instance as _uiState, so both always hold the same State,
     * and each assignment notifies Compose readers.
     */
    val uiState: MutableState<State> = _uiState

    /**
     * This one-off signal is sent through appEventBus rather than kept in State, so it is not
     * replayed from the screen state later.
     */
    sealed class Effect {
        object LogoutCompleted : Effect()
    }

    fun getPostDrafts() {
        // Each call starts a new collection with launchIn, so calling it again runs another
        // collector alongside the first until viewModelScope is cancelled.
        getPostDraftsUseCase()
            .onEach { result ->
                when (result) {
                    is ProfileUiEvent.Success -> {
                        // A copy replaces only postDraft and isLoading, so the loaded profile and
                        // edit fields survive a drafts refresh.
                        _uiState.value = uiState.value.copy(postDraft = result.data, isLoading = false)
                    }
                    is ProfileUiEvent.Loading -> {
                        _uiState.value = uiState.value.copy(isLoading = true)
                    }
                    is ProfileUiEvent.Failure -> {
                        // Failure only stops the spinner, and drafts from an earlier Success stay
                        // shown; other event types fall to the empty else branch.
                        _uiState.value = uiState.value.copy(isLoading = false)
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    fun refreshTokenAndProfile(isUserMe: Boolean) {
        // The token request is an asynchronous Task, and its listener runs later on completion, so
        // the profile load below starts without waiting for the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(object :
            OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                if (task.isSuccessful) {
                    // A null token result is sent to updateToken as an empty string instead of
                    // being skipped.
                    val token = task.result ?: ""
                    Log.d("UserProfileVM", "Token Refresh")

                    // The update result only affects the log on Failure; no State field changes,
                    // so token problems are invisible to the UI.
                    pushTokenRepository.updateToken(token)
                        .onEach { result ->
                            if (result is ProfileUiEvent.Failure) {
                                Log.d("UserProfileVM", "Token update failed")
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        })

        getUserProfileUseCase()
            .onEach { result ->
                when (result) {
                    is ProfileUiEvent.Success -> {
                        _uiState.value = uiState.value.copy(profile = result.data, isLoading = false)
                        // The edit fields are filled only when viewing one's own profile, and only
                        // after the profile has been stored, because updateCharCounts reads
                        // State.profile.
                        if (isUserMe) {
                            updateCharCounts()
                        }
                    }

                    is ProfileUiEvent.Loading -> {
                        _uiState.value = uiState.value.copy(isLoading = true)
                    }

                    is ProfileUiEvent.Failure -> {
                        _uiState.value = uiState.value.copy(isLoading = false)
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fills name and company from the untrimmed profile with a collapsed cursor at the end,
     * empties username and website, sets the bio field to null and clears those four errors. For
     * example, a name of "Ana " gives text "Ana " with TextRange(4). With no profile, the text is
     * empty and the cursor is at 0.
     */
    fun updateNameCounts() {
        _uiState.value = uiState.value.copy(
            bioTextFieldValue = null,
            nameTextFieldValue = TextFieldValue(
                text = _uiState.value.profile?.name ?: "",
                selection = TextRange(_uiState.value.profile?.name?.length ?: 0)
            ),
            nameError = null,
            usernameTextFieldValue = TextFieldValue(),
            usernameError = null,
            companyTextFieldValue = TextFieldValue(
                text = _uiState.value.profile?.company ?: "",
                selection = TextRange(_uiState.value.profile?.company?.length ?: 0)
            ),
            companyError = null,
            websiteTextFieldValue = TextFieldValue(),
            websiteError = null
        )
    }

    // Fills the edit fields with the trimmed profile values and clears their errors.
    fun updateCharCounts() {
        // The name is written first. The second copy reads uiState.value again, so it builds on
        // the new name. For example, "  Lee " is trimmed to "Lee" and the cursor is placed at
        // TextRange(3).
        _uiState.value = uiState.value.copy(nameTextFieldValue = TextFieldValue(
            _uiState.value.profile?.name?.trim() ?: "",
            selection = TextRange(_uiState.value.profile?.name?.trim()?.length ?: 0)
        ))

        // nameError is left as it was, while the other listed errors and formError are cleared,
        // and isFormValid is set to false after each fill. A null profile or null socialLinks
        // yields empty text with the cursor at 0 for every affected field.
        _uiState.value = uiState.value.copy(
            bioTextFieldValue = TextFieldValue(
                _uiState.value.profile?.bio?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.bio?.trim()?.length ?: 0)
            ),

            roleTextFieldValue = TextFieldValue(
                _uiState.value.profile?.role?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.role?.trim()?.length ?: 0)
            ),

            emailTextFieldValue = TextFieldValue(
                _uiState.value.profile?.email?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.email?.trim()?.length ?: 0)
            ),

            titleTextFieldValue = TextFieldValue(
                _uiState.value.profile?.title?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.title?.trim()?.length ?: 0)
            ),
            titleError = null,

            descriptionTextFieldValue = TextFieldValue(
                _uiState.value.profile?.description?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.description?.trim()?.length ?: 0)
            ),
            descriptionError = null,

            socialUrlValue = TextFieldValue(
                _uiState.value.profile?.socialLinks?.socialUrl?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.socialLinks?.socialUrl?.trim()?.length ?: 0)
            ),
            socialUrlError = null,

            youtubeUrlValue = TextFieldValue(
                _uiState.value.profile?.socialLinks?.youtubeUrl?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.socialLinks?.youtubeUrl?.trim()?.length ?: 0)
            ),
            youtubeUrlError = null,

            webUrlValue = TextFieldValue(
                _uiState.value.profile?.socialLinks?.webUrl?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.socialLinks?.webUrl?.trim()?.length ?: 0)
            ),
            webUrlError = null,

            instagramUrlValue = TextFieldValue(
                _uiState.value.profile?.socialLinks?.instagramUrl?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.socialLinks?.instagramUrl?.trim()?.length ?: 0)
            ),
            instagramUrlError = null,

            tiktokUrlValue = TextFieldValue(
                _uiState.value.profile?.socialLinks?.tiktokUrl?.trim() ?: "",
                selection = TextRange(_uiState.value.profile?.socialLinks?.tiktokUrl?.trim()?.length ?: 0)
            ),
            tiktokUrlError = null,

            formError = null,
            isFormValid = false
        )
    }

    fun logout() {
        // tracker is the LogoutUseCase, and its flow drives the state reset, the logout signal and
        // the session clear.
        tracker.logout()
            .onEach { result ->
                when (result) {
                    is ProfileUiEvent.Success -> {
                        // The profile and drafts are removed before the signal is sent, so
                        // observers never see the old user's data after LogoutCompleted.
                        _uiState.value = uiState.value.copy(
                            profile = null,
                            postDraft = emptyList(),
                            isLoading = false
                        )
                        // The send runs in its own coroutine, so sessionManager.clear() below runs
                        // right away without waiting for the event to be delivered.
                        viewModelScope.launch {
                            appEventBus.send(Effect.LogoutCompleted)
                        }
                        sessionManager.clear()
                    }

                    is ProfileUiEvent.Loading -> {
                        _uiState.value = uiState.value.copy(isLoading = true)
                    }

                    is ProfileUiEvent.Failure -> {
                        // On Failure, only isLoading is reset, inside a newly launched coroutine.
                        // The profile and session stay intact.
                        viewModelScope.launch {
                            _uiState.value = uiState.value.copy(isLoading = false)
                        }
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }
}
