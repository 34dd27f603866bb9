/*
 * Defers one onboarding step action. When invoked, it passes the captured step, view model, quiz
 * state, progress, index and callback to UiHelpers.handleOnboardingStep, then returns C_2.a. Both
 * kinds take the same path, so kind does not change the outcome.
 */
package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function0;

import n7.C_2;

import app.navigation2.y_2;

public final class OnboardingRunnable implements Function0 {
   public final Step step;
   public final RMOnboardingViewModel viewModel;
   public final QuizState stepState;
   public final y_2 progress;
   public final int index;
   public final Function0 callback;
   public final int kind;

   public OnboardingRunnable(Step step, RMOnboardingViewModel viewModel, QuizState stepState, y_2 progress, int index, Function0 callback, int kind) {
      this.step = step;
      this.viewModel = viewModel;
      this.stepState = stepState;
      this.progress = progress;
      // The index is passed through unchanged; this class does no range checking on it.
      this.index = index;
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         UiHelpers.handleOnboardingStep(this.step, this.viewModel, this.stepState, this.progress, this.index, this.callback);
         return C_2.a;
      default:
         UiHelpers.handleOnboardingStep(this.step, this.viewModel, this.stepState, this.progress, this.index, this.callback);
         return C_2.a;
      }
   }
}
