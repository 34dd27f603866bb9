/*
 * Drives the onboarding email-entry screen. The UI passes OnBoardingEvent values to onEvent, which
 * replaces a Compose-observed OnBoardingState, and one-off navigation leaves through a channel
 * exposed as events. On creation it logs an analytics view. When the saved state holds a
 * "resetPassEmail" argument, it shows a message containing a masked form of that address. Submit
 * validates the email locally before asking EmailChecker about it, and only a Success result from
 * that check leads to Navigate.
 */
package com.pellafen.feature_onboarding.presentation

import analytics.AmplitudeHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.pellafen.app.R
import common.ProfileUiEvent
import common.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.OnBoardingEvent
import onboarding.OnBoardingState
import usecase.FormValidationUseCases
import util.EmailChecker

@HiltViewModel
class OnBoardingVM @Inject constructor(
    private val authRepository: AuthRepository,
    private val formValidationUseCases: FormValidationUseCases,
    private val emailChecker: EmailChecker,
    amplitudeHelper: AmplitudeHelper,
    savedStateHandle: SavedStateHandle

) : ViewModel() {

    /**
     * Written only inside this class; the UI reads the read-only State view, so every change is a
     * whole new value built with copy().
     */
    private val mutableState = mutableStateOf(value = OnBoardingState())
    val state: State<OnBoardingState> = mutableState

    /**
     * With default capacity, send suspends until the screen collects, and receiveAsFlow gives each
     * event to a single collector, so a navigation event is consumed once.
     */
    private val eventChannel = Channel<OnBoardingEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        amplitudeHelper.track("Viewed Landing Page")
        savedStateHandle.get<String>("resetPassEmail")?.let { email ->
            // Masks every character between the first one and the "@"
            val obfuscatedName = (1..(email.indexOf("@") - 1)).map { "*" }.joinToString("")
            val obfuscatedEmail =
                email.replaceRange(1..(email.indexOf("@") - 1), obfuscatedName)
            mutableState.value = mutableState.value.copy(
                errorMessage = UiText.Resource(R.string.registration_reset_pass, obfuscatedEmail)
            )
        }
    }

    fun onEvent(event: OnBoardingEvent) {
        when (event) {
            is OnBoardingEvent.EmailChanged -> {
                mutableState.value = mutableState.value.copy(
                    email = event.email
                )
                // Runs after the write above, so it reads the new email; an empty field disables
                // submit.
                mutableState.value = mutableState.value.copy(
                    isSubmitEnabled = mutableState.value.email.isNotEmpty()
                )
            }

            is OnBoardingEvent.Submit -> {
                val emailValidation = formValidationUseCases.emailValidator.validate(mutableState.value.email)
                // Invalid input only sets emailError and returns, so nothing is sent to
                // EmailChecker.
                if (!emailValidation.isValid) {
                    mutableState.value = mutableState.value.copy(
                        emailError = emailValidation.message
                    )
                    return
                }

                // Clears any error left by an earlier failed submit before the remote check
                // starts.
                mutableState.value = mutableState.value.copy(
                    email = mutableState.value.email,
                    emailError = null
                )
                val email = mutableState.value.email
                // Each submit starts a new collection in viewModelScope; Loading and Failure
                // results from the check are ignored here.
                emailChecker.checkEmail(email).onEach { loginResponse ->
                    if (loginResponse is ProfileUiEvent.Success) {
                        // Navigate is sent from a separate coroutine, so collection of the check
                        // does not wait for the screen to take the event.
                        viewModelScope.launch {
                            eventChannel.send(OnBoardingEvent.Navigate)
                        }

                    }
                }.launchIn(viewModelScope)

            }

            is OnBoardingEvent.Loading -> {
                // Loading and Dismiss always set isNavigating and isLoading to opposite values.
                mutableState.value = mutableState.value.copy(
                    isNavigating = false,
                    isLoading = true
                )
            }

            is OnBoardingEvent.Dismiss -> {
                mutableState.value = mutableState.value.copy(isNavigating = true, isLoading = false)
            }

            else -> {}
        }
    }
}
