package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function0;

import n7.C_2;

/**
 * Composable callback for OnboardingRoute; both kinds make the same call with the captured
 * viewModel, action and function.
 */
public final class OnboardingAction implements C7.d_2 {
   public final RMOnboardingViewModel viewModel;
   public final C7.b_2 action;
   public final Function0 function;
   public final int kind;

   public OnboardingAction(RMOnboardingViewModel viewModel, C7.b_2 action, Function0 function, int flags, int kind) {
      this.viewModel = viewModel;
      this.action = action;
      this.function = function;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      f0.l_2 composerInstance = (f0.l_2)composer;
      ((Integer)changed).getClass();
      switch(this.kind) {
      case 0:
         // The changed flags come from f0.b_2.B(1), not from the incoming changed value.
         UiHelpers.OnboardingRoute(this.viewModel, this.action, this.function, composerInstance, f0.b_2.B(1));
         return C_2.a;
      default:
         UiHelpers.OnboardingRoute(this.viewModel, this.action, this.function, composerInstance, f0.b_2.B(1));
         return C_2.a;
      }
   }
}
