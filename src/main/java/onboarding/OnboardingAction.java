/*
 * Re-invokes the OnboardingRoute composable when Compose restarts its group. invoke receives the
 * composer and the changed flags, checks that the flags are non-null, and calls OnboardingRoute
 * with the captured view model, action callback and function. The flags argument of the
 * constructor is not kept.
 */
package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.onboarding.OnboardingRouteKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Restart lambda of OnboardingRoute; both kinds make the same call with the captured
 * viewModel, action and function.
 */
public final class OnboardingAction implements kotlin.jvm.functions.Function2 {
   public final RMOnboardingViewModel viewModel;
   public final kotlin.jvm.functions.Function1 action;
   public final Function0 function;
   public final int kind;

   public OnboardingAction(RMOnboardingViewModel viewModel, kotlin.jvm.functions.Function1 action, Function0 function, int flags, int kind) {
      this.viewModel = viewModel;
      this.action = action;
      this.function = function;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The runtime's composer is passed straight through, so the restarted call joins the same
      // composition.
      androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer)composer;
      ((Integer)changed).getClass();
      switch(this.kind) {
      case 0:
         // The changed flags come from updateChangedFlags(1), not from the incoming changed value.
         OnboardingRouteKt.OnboardingRoute(this.viewModel, this.action, this.function, composerInstance, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return kotlin.Unit.INSTANCE;
      default:
         OnboardingRouteKt.OnboardingRoute(this.viewModel, this.action, this.function, composerInstance, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return kotlin.Unit.INSTANCE;
      }
   }
}
