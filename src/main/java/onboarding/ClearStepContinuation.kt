/*
 * Clears the saved current step, then marks onboarding completed in the repository.
 */
package onboarding

import com.pellafen.screens.onboarding.RMOnboardingViewModel

suspend fun clearStep(viewModel: RMOnboardingViewModel) {
    viewModel.savedStateHandle["current_step"] = null
    viewModel.onboardingRepository.setOnboardingCompleted()
}
