/*
 * Hands the given onboarding step to the view model's repository for persistence.
 */
package onboarding

import com.pellafen.screens.onboarding.RMOnboardingViewModel

suspend fun SaveOnboardingStep(viewModel: RMOnboardingViewModel, currentStep: Int) {
  viewModel.onboardingRepository.saveCurrentStep(currentStep)
}
