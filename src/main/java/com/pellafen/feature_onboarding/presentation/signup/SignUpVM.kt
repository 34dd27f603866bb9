/*
 * Holds the sign-up form's state in Compose state and changes it only through onEvent. Email and
 * password edits store the new value, recompute whether submit is enabled and, when asked, run the
 * matching validator to set or clear that field's error. Submit validates both fields at once. If
 * either fails, both errors are written. Otherwise it starts the repository's sign-up flow, which
 * is collected in viewModelScope and copies determinate upload progress into state.
 */
package com.pellafen.feature_onboarding.presentation.signup

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellafen.feature_onboarding.domain.AmplitudeHelper
import com.pellafen.feature_onboarding.domain.FormValidationUseCases
import com.pellafen.feature_onboarding.domain.SignUpRepository
import com.pellafen.feature_onboarding.presentation.ImageUploadFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking

class SignUpVM(
    private val signUpRepository: SignUpRepository,
    private val formValidationUseCases: FormValidationUseCases,
    private val amplitudeHelper: AmplitudeHelper,
) : ViewModel() {

    /**
     * The state object is replaced through copy on each change, never mutated, so Compose readers
     * of state see every new value.
     */
    private val _state = mutableStateOf(SignUpState())
    val state = _state

    private val _events = Channel<SignUpEvent>()
    /**
     * receiveAsFlow hands each sent event to just one collector.
     */
    val events = _events.receiveAsFlow()


    fun onEvent(event: SignUpEvent) {
        when (event) {

            is SignUpEvent.EmailChanged -> {
                _state.value = state.value.copy(email = event.email)
                // Runs after the email is stored so the check reads the new value; for example,
                // email "a" and password "" give false.
                _state.value = state.value.copy(
                    isSubmitEnabled = state.value.email.isNotEmpty() && state.value.password.isNotEmpty(),
                )
                // Without validation, any error from an earlier check stays as it was.
                if (!event.shouldValidate) return
                val emailResult = formValidationUseCases.emailValidator.validate(state.value.email)
                if (!emailResult.isValid) {
                    _state.value = state.value.copy(
                        emailError = emailResult.error,
                    )
                    return
                }
                // A valid email clears any earlier email error.
                _state.value = state.value.copy(
                    emailError = null,
                )
            }

            is SignUpEvent.PasswordChanged -> {
                _state.value = state.value.copy(password = event.password)
                _state.value = state.value.copy(
                    isSubmitEnabled = state.value.email.isNotEmpty() && state.value.password.isNotEmpty(),
                )
                // Mirrors the email path: no validation here leaves the old password error in
                // place.
                if (!event.shouldValidate) return
                val password = formValidationUseCases.passwordValidator.validate(state.value.password)
                if (!password.isValid) {
                    _state.value = state.value.copy(
                        passwordError = password.error,
                    )
                    return
                }
                _state.value = state.value.copy(
                    passwordError = null,
                )
            }

            is SignUpEvent.Submit -> {
                val emailResult = formValidationUseCases.emailValidator.validate(state.value.email)
                val passwordResult = formValidationUseCases.passwordValidator.validate(state.value.password)

                // Both validators run before the check so the user sees both messages at once.
                val hasError = listOf(
                    emailResult,
                    passwordResult,
                ).any { !it.isValid }

                if (hasError) {
                    // A field that passed is also written with its result's error, replacing any
                    // earlier message for it.
                    _state.value = state.value.copy(
                        emailError = emailResult.error,
                        passwordError = passwordResult.error,
                    )
                    return
                }
                // Blocks the calling thread until submitSignUp returns; collection then continues
                // in viewModelScope.
                runBlocking {
                    submitSignUp(event.email, event.password)
                }
            }
        }
    }

    private suspend fun submitSignUp(email: String, password: String) {
        // Results are observed in viewModelScope; this call only starts collection.
        signUpRepository.signUp(email, password)
            .onEach {
                // Other flow states pass through without touching state.
                if (it is ImageUploadFlow.DeterminateState) {
                    _state.value = state.value.copy(progress = it.progress)
                }
            }
            .launchIn(viewModelScope)
    }
}
