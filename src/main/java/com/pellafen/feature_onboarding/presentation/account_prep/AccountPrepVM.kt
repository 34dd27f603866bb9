/*
 * Runs the onboarding step where the user picks a user name. The signed-in account seeds a
 * UserProfile in state, onEvent turns AccountPrepEvent inputs into AccountPrepState copies, and
 * results leave through a channel exposed as events. Submit validates the name and, only if it
 * differs from currentUserName, checks it with UserNameRepository before saving; an unchanged name
 * is saved directly. saveUserName sends the lowercased name with the seeded profile fields through
 * profileUseCases and reports Finished or ShowError. All flows are collected in viewModelScope, so
 * they stop when the ViewModel is cleared.
 */
package com.pellafen.feature_onboarding.presentation.account_prep

import accountprep.AccountPrepEvent
import accountprep.AccountPrepState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.DataStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.ProfileUiEvent
import common.UiText
import java.util.Locale
import auth.AuthRepository
import model.UserRequest
import prep.AccountPrepUseCases
import prep.UserNameRepository
import profile.UserProfile
import usecase.OnboardingRepository
import usecase.UserDataRepository
import usecase.UserNameUseCases
import user.ProfileUseCases
import user.UserNameStore
import user.UserProfileStore
import analytics.AmplitudeHelper

@HiltViewModel
class AccountPrepVM @Inject constructor(
    private val accountPrepUseCases: AccountPrepUseCases,
    private val userDataRepository: UserDataRepository,
    private val userNameRepository: UserNameRepository,
    private val profileUseCases: ProfileUseCases,
    userProfileStore: UserProfileStore,
    userNameStore: UserNameStore,
    userNameUseCases: UserNameUseCases,
    private val onboardingRepository: OnboardingRepository,
    dataStoreRepository: DataStoreRepository,
    private val amplitudeHelper: AmplitudeHelper,
    authRepository: AuthRepository,
) : ViewModel() {

    private val mutableState = mutableStateOf(value = AccountPrepState())
    val state: State<AccountPrepState> = mutableState

    private val eventChannel = Channel<AccountPrepEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        // With no signed-in user the profile stays null, and later save requests carry null name
        // and image fields. The display name is split on spaces: "Ana Maria Lopez" gives firstName
        // "Ana" and lastName "Maria", and "Ana" alone gives a null lastName.
        authRepository.currentUser()?.let {
            mutableState.value = mutableState.value.copy(
                userProfile = UserProfile(
                    userId = it.uid,
                    fullName = it.displayName,
                    firstName = it.displayName?.split(" ")?.getOrNull(0),
                    lastName = it.displayName?.split(" ")?.getOrNull(1),
                    imagePath = it.photoUrl?.toString()
                )
            )
        }

        // Falls back to an empty id when the step above found no user, so it must stay after that
        // step.
        userNameUseCases(mutableState.value.userProfile?.userId ?: "")
            .onEach { uiEvent ->
                when (uiEvent) {
                    is ProfileUiEvent.Success -> {

                    }

                    is ProfileUiEvent.Loading -> {

                    }

                    is ProfileUiEvent.Failure -> {

                    }
                }
            }.launchIn(viewModelScope)
    }

    fun onEvent(event: AccountPrepEvent) {
        when (event) {

            is AccountPrepEvent.NameChanged -> {
                // Both fields are set in one copy, so submit is enabled exactly while the name's
                // text is non-empty.
                mutableState.value = mutableState.value.copy(
                   userName = (event.name),
                    isSubmitEnabled = (event.name.text.isNotEmpty())
                )
            }

            is AccountPrepEvent.Cleared -> {
                mutableState.value = mutableState.value.copy(
                    enteredName = ("")
                )
                // Derived after the clear above, so isNameEntered ends up false here.
                mutableState.value = mutableState.value.copy(
                    isNameEntered = (mutableState.value.enteredName ?: "").isNotEmpty()
                )
            }

            is AccountPrepEvent.Tapped -> {
                throw NullPointerException()
            }

            is AccountPrepEvent.Submit -> {
                // Validates userName.text, the same value that is later checked and saved;
                // enteredName plays no part in submit.
                val userName = accountPrepUseCases.userNameValidator.validate(mutableState.value.userName.text)
                if (!userName.isValid) {
                    mutableState.value = mutableState.value.copy(
                        userNameError = userName.message
                    )
                    return
                }
                // The error is cleared and completion is tracked before any remote call, so the
                // event is logged even if saving later fails.
                mutableState.value = mutableState.value.copy(userNameError = null)
                amplitudeHelper.track("Completed final step in onboarding")

                // Only a changed name is checked for availability. Success from the check
                // continues into saveUserName, while Failure shows the returned message (or empty
                // text) and stops loading.
                if (mutableState.value.currentUserName != mutableState.value.userName.text) {
                    amplitudeHelper.track("Changed username in onboarding")

                    val data = mutableState.value.userName.text

                    userNameRepository
                        .checkUserName(data)
                        .onEach { response ->
                            when (response) {
                                is ProfileUiEvent.Success -> saveUserName()

                                is ProfileUiEvent.Loading -> mutableState.value = mutableState.value.copy(
                                    isLoading = true,
                                )

                                is ProfileUiEvent.Failure ->
                                    mutableState.value = mutableState.value.copy(
                                        userNameError = UiText.Dynamic(response.message ?: ""),
                                        isLoading = false
                                    )
                            }
                        }.launchIn(viewModelScope)
                    // Returns so that the save runs only from the check's Success branch and not a
                    // second time below.
                    return
                }
                // The name equals currentUserName, so there is nothing to check and it is saved at
                // once.
                saveUserName()
            }

            is AccountPrepEvent.Loaded -> {
                // Loaded only moves the step; no other field changes.
                mutableState.value = mutableState.value.copy(step = event.step)
            }

            else -> { }
        }
    }

    /**
     * Called from Submit either directly or after the name check succeeds; each call starts a new
     * collection of the save flow.
     */
    fun saveUserName() {

        // Locale.ROOT lowercases the same way on every device, so "IVAN" becomes "ivan" even under
        // a Turkish default locale, which would give a dotless ı.
        profileUseCases(
            UserRequest(
                userName = (mutableState.value.userName.text).lowercase(Locale.ROOT),
                firstName = mutableState.value.userProfile?.firstName,
                lastName = mutableState.value.userProfile?.lastName,
                imageUrl = mutableState.value.userProfile?.imagePath
            )
        ).onEach { uiEvent ->
            when (uiEvent) {
                is ProfileUiEvent.Success -> {
                    // On success the user is identified for analytics, loading stops, and Finished
                    // is sent from its own coroutine so collection does not wait for the screen.
                    amplitudeHelper.identifyUser()
                    mutableState.value = mutableState.value.copy(isLoading = false)
                    viewModelScope.launch {
                        eventChannel.send(AccountPrepEvent.Finished)
                    }
                }

                is ProfileUiEvent.Loading -> {
                    // Loading resets isError, so a retry hides the earlier failure state.
                    mutableState.value = mutableState.value.copy(isError = false, isLoading = true)
                }

                is ProfileUiEvent.Failure -> {
                    // Failure sets the error flag for the screen and also sends ShowError, with
                    // the message or empty text, for one-time display.
                    mutableState.value = mutableState.value.copy(isError = true, isLoading = false)
                    viewModelScope.launch {
                        eventChannel.send(
                            (AccountPrepEvent.ShowError(
                                uiEvent.message ?: ""
                            ))
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

}
