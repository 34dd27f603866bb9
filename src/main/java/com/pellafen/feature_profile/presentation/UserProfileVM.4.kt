/*
 * Holds the state of a profile-editing screen in one Compose state object and rewrites it from
 * picture uploads and from per-field validation. A picture update collects the event flow returned
 * by profileUpdater: submitting sets isUploading, success puts the returned URL into the current
 * profile and launches refreshProfile, and an error clears isUploading and launches showError.
 * Each validator builds a ValidationResult, then writes its field's error and isSaveEnabled.
 * updateIsFormEmpty recomputes isSaveEnabled from all six error fields. Every write copies the
 * whole current state, so whichever call runs last decides isSaveEnabled.
 */
package com.pellafen.feature_profile.presentation

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellafen.app.R
import data.AuthRepository
import data.DialogRouter
import data.FeedRepository
import domain.UserProfileUseCases
import event.ProfileUiEvent
import event.UiText
import feed.ConfigProvider
import feed.FeedUseCases
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import request.ProfileUpdateRequest
import state.ProfileState
import tracking.Analytics
import usecase.CookUseCases
import usecase.DraftUseCases
import usecase.FollowingUseCases
import usecase.LikeUseCases
import usecase.PostUseCases
import usecase.ProfileRepository
import usecase.ProfileUpdater
import usecase.SessionStore
import com.pellafen.feature_profile.presentation.ValidationResult

/**
 * The constructor is private, so code outside this class cannot call it directly.
 */
class UserProfileVM private constructor(
    private val userProfileUseCases: UserProfileUseCases,
    private val profileRepository: ProfileRepository,
    private val followingUseCases: FollowingUseCases,
    private val postUseCases: PostUseCases,
    private val draftUseCases: DraftUseCases,
    private val profileUpdater: ProfileUpdater,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStore: SessionStore,
    private val feedUseCases: FeedUseCases,
    private val cookUseCases: CookUseCases,
    private val likeUseCases: LikeUseCases,
    private val analytics: Analytics,
    private val configProvider: ConfigProvider,
    private val dialogRouter: DialogRouter,
    private val feedRepository: FeedRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Screens read this value and the methods below replace it. Each update is a copy of the
     * previous state, with only some fields changed.
     */
    val uiState: MutableState<ProfileState> = mutableStateOf(ProfileState())

    /**
     * This is the same object as uiState, exposed as read-only State. The copies below read from
     * baseState and write to uiState, so both always see the same value.
     */
    val baseState: State<ProfileState> = uiState

    // ── Pictures ──────────────────────────────────────────────────────────────

    fun updateBannerPic(uri: String) {
        // Each call starts a separate collection in viewModelScope. Two quick uploads therefore
        // run side by side, and each one writes isUploading on its own.
        profileUpdater
            .updateProfile(ProfileUpdateRequest(bannerPicUri = uri))
            .onEach { event ->
                when (event) {
                    is ProfileUiEvent.ProfileUpdateSuccess -> {
                        // The safe call leaves a null profile as null. If event.data is null,
                        // bannerPicUrl becomes null rather than keeping the old URL.
                        uiState.value = baseState.value.copy(
                            profile = uiState.value.profile?.copy(bannerPicUrl = event.data?.bannerPicUrl),
                            isUploading = false,
                        )
                        // The refresh runs in its own coroutine, so the flow can go on handling
                        // events without waiting for it.
                        viewModelScope.launch { refreshProfile() }
                    }
                    is ProfileUiEvent.ProfileUpdateSubmitting -> uiState.value = baseState.value.copy(
                        isUploading = true,
                    )
                    is ProfileUiEvent.ProfileUpdateError -> {
                        uiState.value = baseState.value.copy(
                            isUploading = false,
                        )
                        // The error message is shown from a new coroutine, after isUploading has
                        // already been cleared.
                        viewModelScope.launch { showError(event.message) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * This follows the same flow as updateBannerPic but sets profilePicUrl, and on success it also
     * reports an analytics event.
     */
    fun updateProfilePic(uri: String) {
        profileUpdater
            .updateProfile(ProfileUpdateRequest(profilePicUri = uri))
            .onEach { event ->
                when (event) {
                    is ProfileUiEvent.ProfileUpdateSuccess -> {
                        uiState.value = baseState.value.copy(
                            profile = uiState.value.profile?.copy(profilePicUrl = event.data?.profilePicUrl),
                            isUploading = false,
                        )
                        // Tracked as an add/edit only when the profile now has a picture
                        val hasProfilePic = !uiState.value.profile?.profilePicUrl.isNullOrBlank()
                        // hasProfilePic is read from the state just written. A success whose data
                        // has a null or blank URL therefore reports false.
                        trackProfileEvent(hasProfilePic, "ADD_EDIT_PROFILE_PIC")
                        viewModelScope.launch { refreshProfile() }
                    }
                    is ProfileUiEvent.ProfileUpdateSubmitting -> uiState.value = baseState.value.copy(
                        isUploading = true,
                    )
                    is ProfileUiEvent.ProfileUpdateError -> {
                        uiState.value = baseState.value.copy(
                            isUploading = false,
                        )
                        viewModelScope.launch { showError(event.message) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // ── Bio ───────────────────────────────────────────────────────────────────

    fun validateAbout(value: TextFieldValue) {
        // The limit counts UTF-16 characters. For example, 5000 characters pass and 5001 fail with
        // the too-long message.
        val validationResult = if (value.text.length > 5000) {
            ValidationResult(
                successful = false,
                errorMessage = UiText.StringResource(R.string.profile_error_about_too_long),
            )
        } else {
            ValidationResult(successful = true)
        }
        uiState.value = if (!validationResult.successful) {
            baseState.value.copy(
                isSaveEnabled = false,
                aboutError = validationResult.errorMessage,
            )
        } else {
            // Save is enabled when the field is empty or differs from the stored about. For
            // example, stored "hi" with text "hi" disables save, and text "" enables it. If
            // profile is null, any text differs from null and enables save.
            baseState.value.copy(
                isSaveEnabled = value.text.isEmpty() ||
                value.text != uiState.value.profile?.about,
                aboutError = null,
            )
        }
    }

    // Saving is allowed only while no field shows an error
    fun updateIsFormEmpty() {
        // Despite its name, isEmpty is true when no error field is set.
        val isEmpty = uiState.value.bioError == null &&
                      uiState.value.nameError == null &&
                      uiState.value.aboutError == null &&
                      uiState.value.firstSocialLinkError == null &&
                      uiState.value.secondSocialLinkError == null &&
                      uiState.value.thirdSocialLinkError == null

        // This replaces whatever isSaveEnabled the last validator set, so it ignores whether any
        // value actually changed.
        uiState.value = baseState.value.copy( isSaveEnabled = isEmpty )
    }

    fun validateBio(value: TextFieldValue) {
        // The bio limit is 150 characters. Unlike about, an empty bio enables save only if it
        // differs from the stored bio.
        val validationResult = if (value.text.length > 150) {
            ValidationResult(
                successful = false,
                errorMessage = UiText.StringResource(R.string.profile_error_bio_too_long),
            )
        } else {
            ValidationResult(successful = true)
        }
        uiState.value = if (!validationResult.successful) {
            baseState.value.copy(isSaveEnabled = false, bioError = validationResult.errorMessage)
        } else {
            baseState.value.copy(isSaveEnabled = value.text != uiState.value.profile?.bio, bioError = null)
        }
    }

    // ── Name ──────────────────────────────────────────────────────────────────

    fun validateName(value: TextFieldValue) {
        // The check comes from the injected validator. Only its successful flag and errorMessage
        // are used.
        val validationResult = userProfileUseCases.nameValidator.validate(value.text)

        // On failure, save is disabled and the validator's message is shown.
        uiState.value = if (!validationResult.successful)
            baseState.value.copy(isSaveEnabled = false, nameError = validationResult.errorMessage)
        else baseState.value.copy(
            isSaveEnabled = value.text != uiState.value.profile?.name.orEmpty(),
            nameError = null,
        )
    }

    // ── Social links ──────────────────────────────────────────────────────────

    fun validateFirstSocialLink(value: TextFieldValue) {
        val validationResult = userProfileUseCases.socialLinkValidator.validate(value.text)
        // An invalid link sets only its error and leaves isSaveEnabled as it was. The bio, about
        // and name validators disable save instead.
        uiState.value = if (!validationResult.successful) {
            baseState.value.copy(firstSocialLinkError = validationResult.errorMessage)
        } else {
            baseState.value.copy(
                isSaveEnabled = value.text != uiState.value.profile?.socialLinks?.first,
                firstSocialLinkError = null,
            )
        }
    }

    /**
     * This is the same rule as the first link, applied to the second slot and its error field.
     */
    fun validateSecondSocialLink(value: TextFieldValue) {
        val validationResult = userProfileUseCases.socialLinkValidator.validate(value.text)
        uiState.value = if (!validationResult.successful) {
            baseState.value.copy(secondSocialLinkError = validationResult.errorMessage)
        } else {
            baseState.value.copy(
                isSaveEnabled = value.text != uiState.value.profile?.socialLinks?.second,
                secondSocialLinkError = null,
            )
        }
    }

    /**
     * This is the same rule again, for the third slot and its error field.
     */
    fun validateThirdSocialLink(value: TextFieldValue) {
        val validationResult = userProfileUseCases.socialLinkValidator.validate(value.text)
        uiState.value = if (!validationResult.successful) {
            baseState.value.copy(thirdSocialLinkError = validationResult.errorMessage)
        } else {
            baseState.value.copy(
                isSaveEnabled = value.text != uiState.value.profile?.socialLinks?.third,
                thirdSocialLinkError = null,
            )
        }
    }

    // ── Events ────────────────────────────────────────────────────────────────

    sealed class UpdateStatus {
        /**
         * These are the stages of an update. Only Failed carries data: the error message as a
         * String.
         */
        object Idle : UpdateStatus()

        object Loading : UpdateStatus()

        object Success : UpdateStatus()

        object Dismissed : UpdateStatus()

        /**
         * Failed is a data class, so two failures with the same message are equal.
         */
        data class Failed(val errorMessage: String) : UpdateStatus()
    }

    sealed class NavigationEvent {
        /**
         * This is the only navigation event, a single object that asks to go back.
         */
        object NavigateBack : NavigationEvent()
    }

}
