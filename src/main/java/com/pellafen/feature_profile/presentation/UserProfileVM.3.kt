/*
 * Turns profile-screen events into updates of a single Compose-observed ProfileState and into
 * calls on injected use cases. onEvent is the one entry point. Simple events copy new field values
 * into the state at once. Update, follow, upload and account events start flows in viewModelScope,
 * and their Resource.Loading, Success and Error emissions toggle isLoading, write returned data
 * back into profile and set snackbar or field errors. Edit forms share an isFormSubmitted flag
 * that decides whether the next keystroke is kept or replaced, and finished actions post
 * Effect.Idle on effectChannel for a collector to receive.
 */
package com.pellafen.feature_profile.presentation

import analytics.Analytics
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.VerifyPasswordUseCase
import data.AuthRepository
import data.DialogRouter
import data.FeedRepository
import enums.EnumNames
import follow.ConfigProvider
import follow.FollowUserUseCase
import follow.UnfollowUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.ProfileEvent
import profile.ProfileState
import profile.ProfileTab
import request.PhoneNumberRequest
import request.SocialLinksRequest
import request.UpdateProfileRequest
import resource.Resource
import resource.UiText
import share.ShareEvents
import sheet.SheetTypes
import usecase.ChangePasswordUseCase
import usecase.DeleteAccountUseCase
import usecase.DraftUseCases
import usecase.FollowersUseCases
import usecase.FollowingUseCases
import usecase.PostUseCases
import usecase.ProfileRepository
import usecase.ProfileUpdater
import usecase.RecipeUseCases
import usecase.UpdateEmailUseCase
import usecase.UpdatePhoneNumberUseCase
import usecase.UploadImageUseCase
import username.CheckUsernameUseCase
import util.NotificationEvents
import validation.ProfileValidators

/**
 * The collaborators are public vals, and the class keeps no state beyond uiState and
 * effectChannel. Every value the screen shows therefore lives in ProfileState, and each handler
 * replaces that whole object with a modified copy instead of mutating it.
 */
class UserProfileVM(
    val validators: ProfileValidators,
    val recipeUseCases: RecipeUseCases,
    val profileRepository: ProfileRepository,
    val followingUseCases: FollowingUseCases,
    val followersUseCases: FollowersUseCases,
    val postUseCases: PostUseCases,
    val draftUseCases: DraftUseCases,
    val profileUpdater: ProfileUpdater,
    val verifyPassword: VerifyPasswordUseCase,
    val updateEmail: UpdateEmailUseCase,
    val updatePhoneNumber: UpdatePhoneNumberUseCase,
    val checkUsername: CheckUsernameUseCase,
    val uploadImage: UploadImageUseCase,
    val followUser: FollowUserUseCase,
    val unfollowUser: UnfollowUserUseCase,
    val changePassword: ChangePasswordUseCase,
    val deleteAccount: DeleteAccountUseCase,
    val analytics: Analytics,
    val configProvider: ConfigProvider,
    val dialogRouter: DialogRouter,
    val feedRepository: FeedRepository,
    val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Effects are one-shot signals passed through effectChannel rather than stored in state, so a
     * receiver gets each one once and reading the state again does not repeat it.
     */
    abstract class Effect {
        /**
         * Idle is the only effect declared. It is sent after a successful name, bio, about me,
         * social links or phone update, after a successful account deletion, and right after a
         * password change is started.
         */
        object Idle : Effect()
    }

    /**
     * This is the writable holder: every handler assigns uiState.value. Because each new value is
     * built with copy, fields a branch does not name keep whatever they held before the event.
     */
    val uiState = mutableStateOf(ProfileState())
    /**
     * This is a read-only view of the same state object, not a snapshot. baseState.value.copy(...)
     * therefore always starts from the latest write, including one made a line earlier in the same
     * branch.
     */
    val baseState: State<ProfileState> = uiState

    /**
     * A Channel created with no capacity argument is a rendezvous channel: send suspends until a
     * collector receives. That is why every send below runs in its own viewModelScope.launch, so
     * the flow callback that triggers it is not blocked. If nothing collects, those coroutines
     * stay suspended until the scope is cancelled.
     */
    val effectChannel = Channel<Effect>()

    /**
     * Handles one ProfileEvent without suspending and returns nothing. Network work is only
     * started here as flows launched in viewModelScope, so its results arrive as later state
     * writes after this call has returned. Events matched by no branch reach else and change
     * nothing.
     */
    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.TabSelected ->
                uiState.value = baseState.value.copy(selectedTabIndex = event.index)

            is ProfileEvent.FollowTabSelected ->
                uiState.value = baseState.value.copy(
                    followListType = if (event.index == ProfileTab.FOLLOWING.index) ProfileTab.FOLLOWING
                    else ProfileTab.FOLLOWERS,
                )

            is ProfileEvent.PhotoOptionsRequested ->
                uiState.value = baseState.value.copy(
                    showProfilePhotoOptions = event.type == "EDIT_PROFILE_PHOTO",
                    showBannerPhotoOptions = event.type == "EDIT_BANNER_PHOTO",
                )

            is ProfileEvent.LoadProfile -> loadProfile()

            is ProfileEvent.LoadPosts -> loadPosts()

            is ProfileEvent.TrackEvent -> analytics.log(event.name)

            is ProfileEvent.UsernameChanged -> {
                // While the form is not in the submitted state, the typed value is stored exactly
                // as given, including its cursor and selection.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(username = event.value)
                } else {
                    // After a submit, the next edit keeps the newly typed text but trimmed. For "
                    // ann " the field becomes "ann" with the cursor at TextRange(3).
                    val username = event.value.text.trim()
                    // Clearing isFormSubmitted here means only the first keystroke after a submit
                    // is normalised. Later keystrokes take the plain path above.
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        username = TextFieldValue(username, TextRange(username.length)),
                    )
                }
                // The validator gets the raw event value, not the trimmed text that may have just
                // been stored.
                validateUsername(event.value)
            }

            is ProfileEvent.EmailChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    // Before a submit this matches the username branch. After a submit, the email
                    // branch restores the saved address instead of keeping what was typed.
                    uiState.value = baseState.value.copy(email = event.value)
                } else {
                    // After submitting, the field goes back to the saved value
                    val email = uiState.value.profile?.email?.trim() ?: ""
                    // With no profile or no saved email the field becomes empty, and the cursor is
                    // placed at index 0.
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        email = TextFieldValue(email, TextRange(email.length)),
                    )
                }
                // Validation runs on the typed value in both paths, including when the field was
                // just reset to the saved email.
                validateEmail(event.value)
            }

            is ProfileEvent.PasswordChanged ->
                uiState.value = baseState.value.copy(password = event.value, passwordError = null)

            is ProfileEvent.CurrentPasswordChanged ->
                uiState.value = baseState.value.copy(
                    hasChanges = true,
                    password = event.value,
                    passwordError = null,
                )

            is ProfileEvent.NewPasswordChanged ->
                uiState.value = baseState.value.copy(hasChanges = true, newPassword = event.value)

            is ProfileEvent.PhoneNumberChanged -> {
                // hasChanges compares the untrimmed typed text with the saved phone number. When
                // no number is saved, any text, even an empty one, counts as a change, because ""
                // is not equal to null.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(
                        hasChanges = event.value.text != uiState.value.profile?.phoneNumber,
                        phoneNumber = event.value,
                    )
                } else {
                    // After a submit the field returns to the saved number, trimmed, or to an
                    // empty field when no profile or number exists.
                    val phoneNumber = uiState.value.profile?.phoneNumber?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        phoneNumber = TextFieldValue(phoneNumber, TextRange(phoneNumber.length)),
                    )
                }
                // This second write recomputes hasChanges from the typed text in both paths. With
                // saved "12345" and typed "123456", hasChanges is true even if the field was just
                // reset to "12345".
                uiState.value = baseState.value.copy(
                    hasChanges = event.value.text != uiState.value.profile?.phoneNumber,
                )
            }

            is ProfileEvent.CountrySelected ->
                uiState.value = baseState.value.copy(
                    hasChanges = event.isChanged,
                    selectedCountry = event.country,
                    showCountryPicker = false,
                )

            is ProfileEvent.ShowBottomSheet -> {
                // The sheet is stored whatever its type. Only the sheet whose SheetTypes ordinal
                // is 2 also logs an open event first.
                if (SheetTypes.ordinal(event.sheet) == 2) {
                    analytics.log("Open Feedback Form CTA")
                }
                // A new sheet replaces any sheet already held in bottomSheet.
                uiState.value = baseState.value.copy(bottomSheet = event.sheet)
            }

            is ProfileEvent.ShowDialog ->
                uiState.value = baseState.value.copy(dialog = event.dialog)

            is ProfileEvent.SheetDismissed -> {
                // Dismissal only logs, and only for the "FEEDBACK" type. No state changes here, so
                // bottomSheet keeps its last value.
                if (event.type == "FEEDBACK") {
                    analytics.log("Closed Feedback Form CTA")
                }
            }

            is ProfileEvent.ActionPerformed -> when (event.action) {
                "NOTIFICATION_ACCEPTED" -> analytics.log(NotificationEvents.eventName(4))
                "RECIPE_POSTED" -> analytics.log(EnumNames.postEventName(3))
                "POST_SHARED_AFTER_UPLOAD" -> analytics.log(EnumNames.postEventName(4))
                "OPENED_POST_CREATOR" -> analytics.log(EnumNames.postEventName(1))
                "RECIPE_DRAFT_STARTED" -> analytics.log(EnumNames.postEventName(2))
                "TRIGGER_SHARE" -> analytics.log("Opened Profile Share Sheet")
                "MORE_OPTIONS", "SMS" -> analytics.log("User Profile Shared")
                "COPY_LINK" -> analytics.log("Profile Link Copied")
                // Branches are checked top to bottom, and these four keys are computed when the
                // event arrives. If one ever equals an earlier literal, the earlier branch wins.
                // An action that matches nothing logs nothing, because this when has no else.
                EnumNames.checklistKey(2) -> analytics.log("Tapped add name in get started options")
                EnumNames.checklistKey(4) -> analytics.log("Tapped add photo in get started options")
                EnumNames.checklistKey(6) -> analytics.log("Tapped add bio in get started options")
                EnumNames.checklistKey(10) -> analytics.log("Tapped follow cooks in get started options")
                "POST_SHARED" -> analytics.log(ShareEvents.eventName(1))
                "POST_LINK_COPIED" -> analytics.log(ShareEvents.eventName(2))
                "OPENED_POST_SHARE_SHEET" -> analytics.log(ShareEvents.eventName(20))
            }

            is ProfileEvent.BioChanged -> {
                // Bio follows the email rule: before a submit the typed value is kept as is.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(bio = event.value)
                } else {
                    // After a submit, the field shows the saved bio, trimmed, or empty when
                    // profile or bio is null, and the keystroke that triggered it is discarded.
                    val bio = uiState.value.profile?.bio?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        bio = TextFieldValue(bio, TextRange(bio.length)),
                    )
                }
                // Validation still receives the typed value, not the restored bio.
                validateBio(event.value)
            }

            is ProfileEvent.AboutMeChanged -> {
                // About me uses the same submitted and unsubmitted handling as bio.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(aboutMe = event.value)
                } else {
                    // The saved aboutMe, trimmed, becomes the field text after a submit, or an
                    // empty text when none is saved.
                    val aboutMe = uiState.value.profile?.aboutMe?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        aboutMe = TextFieldValue(aboutMe, TextRange(aboutMe.length)),
                    )
                }
                validateAboutMe(event.value)
            }

            is ProfileEvent.FirstSocialLinkChanged -> {
                // Each of the five social link branches has the same shape: keep the value, or
                // restore the saved link after a submit, then validate, then recompute the
                // empty-form flag.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(firstSocialLink = event.value)
                } else {
                    // The saved first link is used only when profile, socialLinks and first are
                    // all non-null. Otherwise the field becomes empty.
                    val link = uiState.value.profile?.socialLinks?.first?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        firstSocialLink = TextFieldValue(link, TextRange(link.length)),
                    )
                }
                validateFirstSocialLink(event.value)
                // This runs after the state write and the validation, so the empty-form check sees
                // the link value stored by this event.
                updateIsFormEmpty()
            }

            is ProfileEvent.SecondSocialLinkChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(secondSocialLink = event.value)
                } else {
                    // Reverts to the saved second link, trimmed, or to empty text.
                    val link = uiState.value.profile?.socialLinks?.second?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        secondSocialLink = TextFieldValue(link, TextRange(link.length)),
                    )
                }
                validateSecondSocialLink(event.value)
                // Unlike bio or name, every social link edit refreshes the empty-form flag.
                updateIsFormEmpty()
            }

            is ProfileEvent.ThirdSocialLinkChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(thirdSocialLink = event.value)
                } else {
                    // Reverts to the saved third link, trimmed, or to empty text.
                    val link = uiState.value.profile?.socialLinks?.third?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        thirdSocialLink = TextFieldValue(link, TextRange(link.length)),
                    )
                }
                validateThirdSocialLink(event.value)
                updateIsFormEmpty()
            }

            is ProfileEvent.FifthSocialLinkChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(fifthSocialLink = event.value)
                } else {
                    // The fifth link is handled before the fourth in this when. Order does not
                    // matter here, because each event type matches only its own branch.
                    val link = uiState.value.profile?.socialLinks?.fifth?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        fifthSocialLink = TextFieldValue(link, TextRange(link.length)),
                    )
                }
                validateFifthSocialLink(event.value)
                updateIsFormEmpty()
            }

            is ProfileEvent.FourthSocialLinkChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(fourthSocialLink = event.value)
                } else {
                    // Reverts to the saved fourth link, trimmed, or to empty text.
                    val link = uiState.value.profile?.socialLinks?.fourth?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        fourthSocialLink = TextFieldValue(link, TextRange(link.length)),
                    )
                }
                validateFourthSocialLink(event.value)
                updateIsFormEmpty()
            }

            is ProfileEvent.ShowSnackbar ->
                uiState.value = baseState.value.copy(snackbarMessage = event.message)

            is ProfileEvent.ToggleInfoDialog ->
                uiState.value = baseState.value.copy(
                    showInfoDialog = event.show,
                    infoDialogTitle = event.title,
                    infoDialogText = event.text,
                )

            is ProfileEvent.FollowUser -> {
                // Follow changes only the list the follow tab currently shows. The other list in
                // profile is left untouched, even if the same user appears there.
                if (uiState.value.followListType == ProfileTab.FOLLOWERS) {
                    // A mutable copy is edited so the list inside the current state is never
                    // modified in place. The change becomes visible only through the copy written
                    // below.
                    val followers = (uiState.value.profile?.followers ?: emptyList()).toMutableList()
                    // Example: with followers [A, B] and userId B, index is 1, so B is marked as
                    // followed before the server answers. If the id is absent, index is -1,
                    // nothing changes locally, and the request is still sent.
                    val index = followers.indexOfFirst { it.id == event.userId }
                    if (index != -1) {
                        followers[index] = followers[index].copy(isFollowing = true)
                        // When profile is null, profile?.copy yields null, so the state stays
                        // without a profile.
                        uiState.value = baseState.value.copy(
                            profile = uiState.value.profile?.copy(followers = followers),
                        )
                    }
                    // Only Resource.Error is acted on. Loading and Success emissions change
                    // nothing, because the list already shows the expected outcome.
                    followUser(event.userId)
                        .onEach { result ->
                            if (result is Resource.Error && index != -1) {
                                // The rollback flips this user back in the followers list the
                                // profile holds when the error arrives.
                                val current = (uiState.value.profile?.followers ?: emptyList()).map {
                                    if (it.id == event.userId) it.copy(isFollowing = false) else it
                                }
                                // The rollback writes a fresh list built with map, so other users'
                                // entries are carried over unchanged.
                                uiState.value = baseState.value.copy(
                                    profile = uiState.value.profile?.copy(followers = current),
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
                // followListType holds one value, so at most one of the two blocks runs. On
                // FOLLOWERS this returns right after the first request is launched. With any value
                // other than the two tabs, neither block runs and no request is made.
                if (uiState.value.followListType != ProfileTab.FOLLOWING) return
                val following = (uiState.value.profile?.following ?: emptyList()).toMutableList()
                // Same optimistic update as above, applied to the following list.
                val index = following.indexOfFirst { it.id == event.userId }
                if (index != -1) {
                    following[index] = following[index].copy(isFollowing = true)
                    uiState.value = baseState.value.copy(
                        profile = uiState.value.profile?.copy(following = following),
                    )
                }
                // index is used only as a gate: a rollback happens only if the local flip was
                // made.
                followUser(event.userId)
                    .onEach { result ->
                        if (result is Resource.Error && index != -1) {
                            // The reverted entry is found by id in the list held when the error
                            // arrives, not at the saved index. If that user is no longer in the
                            // list, the map changes nothing.
                            val current = (uiState.value.profile?.following ?: emptyList()).map {
                                if (it.id == event.userId) it.copy(isFollowing = false) else it
                            }
                            uiState.value = baseState.value.copy(
                                profile = uiState.value.profile?.copy(following = current),
                            )
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UnfollowUser -> {
                // Unfollow mirrors follow: isFollowing is set to false at once and set back to
                // true on error. Here the two tabs form an if and else, and any other list type
                // returns without sending a request.
                val isFollowersTab = uiState.value.followListType == ProfileTab.FOLLOWERS
                val isFollowingTab = uiState.value.followListType == ProfileTab.FOLLOWING
                if (isFollowersTab) {
                    val followers = (uiState.value.profile?.followers ?: emptyList()).toMutableList()
                    val index = followers.indexOfFirst { it.id == event.userId }
                    if (index != -1) {
                        // Example: following [C, D] with userId C gives index 0. C is shown as
                        // unfollowed while the request runs.
                        followers[index] = followers[index].copy(isFollowing = false)
                        uiState.value = baseState.value.copy(
                            profile = uiState.value.profile?.copy(followers = followers),
                        )
                    }
                    unfollowUser(event.userId)
                        .onEach { result ->
                            if (result is Resource.Error && index != -1) {
                                // A failed unfollow restores isFollowing = true for that id in the
                                // current followers list.
                                val current = (uiState.value.profile?.followers ?: emptyList()).map {
                                    if (it.id == event.userId) it.copy(isFollowing = true) else it
                                }
                                uiState.value = baseState.value.copy(
                                    profile = uiState.value.profile?.copy(followers = current),
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                } else {
                    if (!isFollowingTab) return
                    val following = (uiState.value.profile?.following ?: emptyList()).toMutableList()
                    val index = following.indexOfFirst { it.id == event.userId }
                    if (index != -1) {
                        following[index] = following[index].copy(isFollowing = false)
                        uiState.value = baseState.value.copy(
                            profile = uiState.value.profile?.copy(following = following),
                        )
                    }
                    unfollowUser(event.userId)
                        .onEach { result ->
                            if (result is Resource.Error && index != -1) {
                                // Same restore for the following list, matched by id when the
                                // error arrives.
                                val current = (uiState.value.profile?.following ?: emptyList()).map {
                                    if (it.id == event.userId) it.copy(isFollowing = true) else it
                                }
                                uiState.value = baseState.value.copy(
                                    profile = uiState.value.profile?.copy(following = current),
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is ProfileEvent.PostsTabSelected ->
                uiState.value = baseState.value.copy(
                    isReCreatesTab = event.tab == ProfileTab.RE_CREATES.key,
                    isSavedTab = event.tab == ProfileTab.SAVED.key,
                )

            is ProfileEvent.FirstNameChanged -> {
                // Before a submit, the typed first name is stored unchanged.
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(firstName = event.value)
                } else {
                    // After a submit, the field shows the saved first name, trimmed, or empty when
                    // none is saved.
                    val firstName = uiState.value.profile?.firstName?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        firstName = TextFieldValue(firstName, TextRange(firstName.length)),
                    )
                }
                // hasChanges comes from this field alone and overwrites whatever the last-name
                // handler set. Comparing "Ann" with a saved null gives true.
                uiState.value = baseState.value.copy(
                    hasChanges = event.value.text != uiState.value.profile?.firstName,
                )
            }

            is ProfileEvent.LastNameChanged -> {
                if (!uiState.value.isFormSubmitted) {
                    uiState.value = baseState.value.copy(lastName = event.value)
                } else {
                    // After a submit, the field shows the saved last name, trimmed, or empty.
                    val lastName = uiState.value.profile?.lastName?.trim() ?: ""
                    uiState.value = baseState.value.copy(
                        isFormSubmitted = false,
                        lastName = TextFieldValue(lastName, TextRange(lastName.length)),
                    )
                }
                // As with the first name, hasChanges is decided by the last name only, against
                // profile.lastName.
                uiState.value = baseState.value.copy(
                    hasChanges = event.value.text != uiState.value.profile?.lastName,
                )
            }

            is ProfileEvent.UpdateUsername -> {
                // The username is trimmed before it is checked. For " ann " the request uses
                // "ann".
                val usernameText = uiState.value.username.text.trim()
                val username = TextFieldValue(usernameText, TextRange(usernameText.length))
                // Marking the form submitted makes the next UsernameChanged take the trimming
                // path.
                uiState.value = baseState.value.copy(isFormSubmitted = true, username = username)
                // The profile update is sent only after checkUsername emits Success. An Error puts
                // its message on usernameError, and a null message becomes an empty string.
                checkUsername(username.text)
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                // This is logged when the availability check succeeds, before the
                                // update result is known.
                                analytics.log("Updated username")
                                // This nested flow is launched separately. Its Success clears
                                // isLoading and writes the returned username into profile.
                                profileUpdater(UpdateProfileRequest(username = username.text))
                                    .onEach { updateResult ->
                                        when (updateResult) {
                                            is Resource.Success -> uiState.value = baseState.value.copy(
                                                profile = uiState.value.profile?.copy(username = updateResult.data?.username),
                                                isLoading = false,
                                            )
                                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                                            is Resource.Error -> uiState.value = baseState.value.copy(
                                                isLoading = false,
                                                snackbarMessage = updateResult.message,
                                            )
                                        }
                                    }
                                    .launchIn(viewModelScope)
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> uiState.value = baseState.value.copy(
                                usernameError = UiText.DynamicString(result.message ?: ""),
                                isLoading = false,
                            )
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UpdateEmail -> {
                // Only an address the email validator accepts moves on to password verification.
                // Otherwise the branch ends at the error write below.
                val validation = validators.email.validate(uiState.value.email.text)
                if (validation.isValid) {
                    // hasChanges compares the untrimmed typed email with the saved one, treating a
                    // missing saved email as "". Any earlier emailError is cleared.
                    uiState.value = baseState.value.copy(
                        hasChanges = uiState.value.email.text != (uiState.value.profile?.email ?: ""),
                        emailError = null,
                    )
                    // Email and password are both trimmed, and the TextFieldValue wrappers are
                    // used only for their text.
                    val emailText = uiState.value.email.text.trim()
                    val email = TextFieldValue(emailText, TextRange(emailText.length))
                    val passwordText = uiState.value.password.text.trim()
                    val password = TextFieldValue(passwordText, TextRange(passwordText.length))
                    // The password must verify before updateEmail starts. A failed verification
                    // shows on passwordError, not in the snackbar. A successful updateEmail only
                    // clears isLoading, and profile.email is not rewritten in this branch.
                    verifyPassword(password.text)
                        .onEach { result ->
                            when (result) {
                                is Resource.Success ->
                                    updateEmail(email.text)
                                        .onEach { updateResult ->
                                            when (updateResult) {
                                                is Resource.Success -> uiState.value = baseState.value.copy(isLoading = false)
                                                is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                                                is Resource.Error -> uiState.value = baseState.value.copy(
                                                    isLoading = false,
                                                    snackbarMessage = updateResult.message,
                                                )
                                            }
                                        }
                                        .launchIn(viewModelScope)
                                is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                                is Resource.Error -> uiState.value = baseState.value.copy(
                                    passwordError = UiText.DynamicString(result.message ?: ""),
                                    isLoading = false,
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                    // Returning here skips the invalid-input write at the end of the branch.
                    return
                }
                // Invalid input sets hasChanges to false and shows the validator's error.
                uiState.value = baseState.value.copy(hasChanges = false, emailError = validation.error)
            }

            is ProfileEvent.ChangePassword -> {
                // The current password is verified untrimmed, then newPassword is sent untrimmed.
                // A verification failure is reported on passwordError.
                verifyPassword(uiState.value.password.text)
                    .onEach { result ->
                        when (result) {
                            is Resource.Success ->
                                changePassword(uiState.value.newPassword.text)
                                    .onEach { changeResult ->
                                        when (changeResult) {
                                            is Resource.Success -> uiState.value = baseState.value.copy(isLoading = false)
                                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                                            is Resource.Error -> uiState.value = baseState.value.copy(
                                                isLoading = false,
                                                snackbarMessage = changeResult.message,
                                            )
                                        }
                                    }
                                    .launchIn(viewModelScope)
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> uiState.value = baseState.value.copy(
                                passwordError = UiText.DynamicString(result.message ?: ""),
                                isLoading = false,
                            )
                        }
                    }
                    .launchIn(viewModelScope)
                // This send is launched right after the verification flow is started, without
                // waiting for any of its emissions. A collector therefore receives Idle whether or
                // not the change later succeeds.
                viewModelScope.launch {
                    effectChannel.send(Effect.Idle)
                }
            }

            is ProfileEvent.ToggleDeleteAccountDialog ->
                uiState.value = baseState.value.copy(showDeleteAccountDialog = event.show)

            is ProfileEvent.DeleteAccount -> {
                // The dialog closes before the request starts. Idle is sent only on success, and
                // an Error clears isLoading and shows its message.
                uiState.value = baseState.value.copy(showDeleteAccountDialog = false)
                deleteAccount()
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                // isLoading is cleared before Idle is queued, so the state is
                                // already settled when the effect is received.
                                uiState.value = baseState.value.copy(isLoading = false)
                                // The send runs in its own coroutine, because the rendezvous
                                // channel waits for a receiver.
                                viewModelScope.launch {
                                    effectChannel.send(Effect.Idle)
                                }
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> uiState.value = baseState.value.copy(
                                isLoading = false,
                                snackbarMessage = result.message,
                            )
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UpdatePhoneNumber -> {
                // The result of validators.phone.h supplies isValid and error. Only input it marks
                // valid is sent.
                val validation = validators.phone.h(uiState.value.phoneNumber.text)
                if (validation.isValid) {
                    val phoneText = uiState.value.phoneNumber.text.trim()
                    val phoneNumber = TextFieldValue(phoneText, TextRange(phoneText.length)).text
                    val country = uiState.value.selectedCountry
                    // dialCode is null when no country has been selected, and the number is
                    // trimmed. Example: " 12345 " is sent as "12345".
                    val request = PhoneNumberRequest(dialCode = country?.dialCode, phoneNumber = phoneNumber)
                    updatePhoneNumber(request)
                        .onEach { result ->
                            when (result) {
                                is Resource.Success -> {
                                    // Without a loaded profile, profile stays null. Otherwise only
                                    // countryCode and phoneNumber come from the response, and a
                                    // null body sets both to null.
                                    val profile = uiState.value.profile
                                    val updated = if (profile == null) {
                                        null
                                    } else {
                                        val data = result.data
                                        profile.copy(
                                            countryCode = data?.countryCode,
                                            phoneNumber = data?.phoneNumber,
                                        )
                                    }
                                    // profile and isLoading change in one write, so the screen
                                    // never shows the new number with a spinner still running.
                                    uiState.value = baseState.value.copy(profile = updated, isLoading = false)
                                    viewModelScope.launch {
                                        effectChannel.send(Effect.Idle)
                                    }
                                }
                                is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                                is Resource.Error -> {
                                    // isLoading is cleared at once. The snackbar message is
                                    // written from a separate coroutine, so it arrives as a later,
                                    // second state write.
                                    uiState.value = baseState.value.copy(isLoading = false)
                                    viewModelScope.launch {
                                        uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                    return
                }
                // Invalid input sets hasChanges to true, unlike the email branch, which sets it to
                // false, and shows the error.
                uiState.value = baseState.value.copy(hasChanges = true, phoneNumberError = validation.error)
            }

            is ProfileEvent.UpdateName -> {
                // Both names are trimmed and sent together, and empty strings are sent as they
                // are.
                val firstNameText = uiState.value.firstName.text.trim()
                val firstName = TextFieldValue(firstNameText, TextRange(firstNameText.length))
                val lastNameText = uiState.value.lastName.text.trim()
                val lastName = TextFieldValue(lastNameText, TextRange(lastNameText.length))
                profileUpdater(UpdateProfileRequest(firstName = firstName.text, lastName = lastName.text))
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated name")
                                val profile = uiState.value.profile
                                val updated = if (profile == null) {
                                    null
                                } else {
                                    val data = result.data
                                    // Only the two name fields come from the response. A null data
                                    // object sets both names to null.
                                    profile.copy(firstName = data?.firstName, lastName = data?.lastName)
                                }
                                uiState.value = baseState.value.copy(profile = updated, isLoading = false)
                                // hasName is false only when both saved names are null or empty.
                                // Example: a null first name with last name "Lee" still gives
                                // true.
                                val savedFirstName = uiState.value.profile?.firstName
                                var hasName = true
                                if (savedFirstName.isNullOrEmpty()) {
                                    val savedLastName = uiState.value.profile?.lastName
                                    if (savedLastName.isNullOrEmpty()) {
                                        hasName = false
                                    }
                                }
                                // The result is passed with the "ADD_EDIT_NAME" key after the
                                // state write, so it reflects the names just saved.
                                toggleItem(hasName, "ADD_EDIT_NAME")
                                viewModelScope.launch {
                                    effectChannel.send(Effect.Idle)
                                }
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                uiState.value = baseState.value.copy(isLoading = false)
                                // As in the other update branches, the error message lands after
                                // isLoading has already been cleared.
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UpdateBio -> {
                // The bio is trimmed before sending. "  hi  " is sent as "hi".
                val bioText = uiState.value.bio.text.trim()
                val bio = TextFieldValue(bioText, TextRange(bioText.length)).text
                profileUpdater(UpdateProfileRequest(bio = bio))
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated bio")
                                val profile = uiState.value.profile
                                val updated = if (profile == null) {
                                    null
                                } else {
                                    val data = result.data
                                    profile.copy(bio = data?.bio)
                                }
                                uiState.value = baseState.value.copy(profile = updated, isLoading = false)
                                val savedBio = uiState.value.profile?.bio
                                // A blank saved bio, such as "   ", counts the same as a missing
                                // one, so false is passed for "ADD_EDIT_PROFILE_BIO".
                                val hasBio = !(savedBio == null || savedBio.isBlank())
                                toggleItem(hasBio, "ADD_EDIT_PROFILE_BIO")
                                viewModelScope.launch {
                                    effectChannel.send(Effect.Idle)
                                }
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                uiState.value = baseState.value.copy(isLoading = false)
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UpdateAboutMe -> {
                // About me is trimmed and sent on its own, the same way as bio.
                val aboutMeText = uiState.value.aboutMe.text.trim()
                val aboutMe = TextFieldValue(aboutMeText, TextRange(aboutMeText.length)).text
                profileUpdater(UpdateProfileRequest(aboutMe = aboutMe))
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated about me")
                                val profile = uiState.value.profile
                                val updated = if (profile == null) {
                                    null
                                } else {
                                    val data = result.data
                                    profile.copy(aboutMe = data?.aboutMe)
                                }
                                // Unlike name and bio, this success path calls no toggleItem and
                                // only stores the value and queues Idle.
                                uiState.value = baseState.value.copy(profile = updated, isLoading = false)
                                viewModelScope.launch {
                                    effectChannel.send(Effect.Idle)
                                }
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                uiState.value = baseState.value.copy(isLoading = false)
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.UpdateSocialLinks -> {
                // All five links are trimmed and sent in one request, empty ones included, so
                // every request carries all five positions.
                val firstText = uiState.value.firstSocialLink.text.trim()
                val first = TextFieldValue(firstText, TextRange(firstText.length))
                val secondText = uiState.value.secondSocialLink.text.trim()
                val second = TextFieldValue(secondText, TextRange(secondText.length))
                val thirdText = uiState.value.thirdSocialLink.text.trim()
                val third = TextFieldValue(thirdText, TextRange(thirdText.length))
                val fourthText = uiState.value.fourthSocialLink.text.trim()
                val fourth = TextFieldValue(fourthText, TextRange(fourthText.length))
                val fifthText = uiState.value.fifthSocialLink.text.trim()
                val fifth = TextFieldValue(fifthText, TextRange(fifthText.length))
                val socialLinks = SocialLinksRequest(first.text, second.text, third.text, fourth.text, fifth.text)
                profileUpdater(UpdateProfileRequest(socialLinks = socialLinks))
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated social links")
                                val profile = uiState.value.profile
                                val updated = if (profile == null) {
                                    null
                                } else {
                                    val data = result.data
                                    // The whole socialLinks object from the response replaces the
                                    // saved one. A null response clears all saved links at once.
                                    profile.copy(socialLinks = data?.socialLinks)
                                }
                                uiState.value = baseState.value.copy(profile = updated, isLoading = false)
                                viewModelScope.launch {
                                    effectChannel.send(Effect.Idle)
                                }
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                uiState.value = baseState.value.copy(isLoading = false)
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.ProfilePictureSelected -> {
                // The uri and type from the event are passed on to uploadImage unchanged.
                uploadImage(event.uri, event.type)
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated Profile Picture")
                                val url = result.data?.url
                                // A missing URL is passed as an empty string, the same value
                                // RemoveProfilePicture passes.
                                updateProfilePic(url ?: "")
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                // A failed upload leaves the current picture as it is and only
                                // shows the message.
                                uiState.value = baseState.value.copy(isLoading = false)
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.BannerImageSelected -> {
                // Banner uploads follow the same steps as profile picture uploads, but finish in
                // updateBannerPic.
                uploadImage(event.uri, event.type)
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                analytics.log("Updated Banner Image")
                                val url = result.data?.url
                                // A missing URL becomes "", the value RemoveBannerImage also uses.
                                updateBannerPic(url ?: "")
                            }
                            is Resource.Loading -> uiState.value = baseState.value.copy(isLoading = true)
                            is Resource.Error -> {
                                uiState.value = baseState.value.copy(isLoading = false)
                                viewModelScope.launch {
                                    uiState.value = baseState.value.copy(snackbarMessage = result.message)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is ProfileEvent.RemoveProfilePicture -> updateProfilePic("")

            is ProfileEvent.RemoveBannerImage -> updateBannerPic("")

            is ProfileEvent.DeleteDraft -> deleteDraftPost(event.id)

            is ProfileEvent.ToggleMessageDialog ->
                uiState.value = baseState.value.copy(
                    showMessageDialog = event.show,
                    messageDialogText = event.message,
                )

            is ProfileEvent.SharePost -> {
                // Link host depends on the build flavor
                val baseUrl = if ("prod" == "prod") "https://web.app.example/p/" else "https://dev.app.example/p/"
                // A post share stores its link, text and post together so the share sheet can read
                // them from state.
                val post = event.post
                val authorName = post.author?.name
                val title = post.title
                // The link is the base string followed directly by post.id, with no separator
                // added here.
                val link = baseUrl + post.id
                // The author's name is included when present. A null author or a null name both
                // lead to the shorter text, and a null title is printed as "null" by the string
                // template.
                val text = if (authorName != null) "Check out $authorName's $title on ExampleApp! \n$link"
                else "Check out $title on ExampleApp! \n$link"
                // isProfileShare false tells the reader of this state that the share concerns
                // sharedPost.
                uiState.value = baseState.value.copy(
                    shareLink = link,
                    shareText = text,
                    isProfileShare = false,
                    sharedPost = post,
                )
            }

            is ProfileEvent.ShareProfile -> {
                // A profile share builds its link from the user's id in the same way a post link
                // is built from the post's id.
                val baseUrl = if ("prod" == "prod") "https://web.app.example/u/" else "https://dev.app.example/u/"
                val name = event.user.name
                val link = baseUrl + event.user.id
                val text = "Check out $name's recipes on ExampleApp! \n$link"
                // sharedPost is not named here, so it keeps the post from any earlier post share
                // while isProfileShare is true.
                uiState.value = baseState.value.copy(
                    shareLink = link,
                    shareText = text,
                    isProfileShare = true,
                )
            }

            is ProfileEvent.LogoutUser -> {
                // The event is logged before logout() is called.
                analytics.log("User logs out")
                logout()
            }

            else -> return
        }
    }
}
