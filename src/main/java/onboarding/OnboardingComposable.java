/*
 * Supplies the content of a navigation destination. invoke receives the animated content scope,
 * the back-stack entry, the composer and the changed flags, reads one answer from the shared
 * QuizState at composition time, and passes it with the view model to an onboarding screen. The
 * incoming flags are not forwarded; each screen gets 0.
 */
package onboarding;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.onboarding.OnboardingScreensKt;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destination content of the attribution follow-up routes: kind 0 renders OnboardingStepContent
 * (q_optional_attribution), any other kind OnboardingStepView (q_optional_influencer). Both get the
 * platform answered at the attribution question, kept under step 4.
 */
public final class OnboardingComposable implements Function4 {
   public final QuizState stepState;
   public final RMOnboardingViewModel viewModel;
   public final int kind;

   public OnboardingComposable(QuizState stepState, RMOnboardingViewModel viewModel, int kind) {
      this.stepState = stepState;
      this.viewModel = viewModel;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
      androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)scope;
      androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry)entry;
      androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer)composer;
      ((Number)changed).intValue();
      // Both receivers must be non-null; checkNotNullParameter throws otherwise and reports the
      // Kotlin parameter names.
      Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
      Intrinsics.checkNotNullParameter(backStackEntry, "it");
      switch(this.kind) {
      case 0: {
         Map data = this.stepState.getStepData();
         // get(4) autoboxes the key to Integer 4, so the lookup only hits a map keyed by Integer;
         // a missing key gives null.
         Object value = data.get(4);
         // A String answer is passed on as is; a missing answer, or one of any other type such as
         // an Integer, reaches the screen as null.
         OnboardingScreensKt.OnboardingStepContent(this.viewModel, value instanceof String ? (String)value : null, composerInstance, 0);
         break;
      }
      default: {
         Map data = this.stepState.getStepData();
         Object value = data.get(4);
         OnboardingScreensKt.OnboardingStepView(this.viewModel, value instanceof String ? (String)value : null, composerInstance, 0);
      }
      }

      // Returns Unit for every kind, since Function4 needs an Object result.
      return kotlin.Unit.INSTANCE;
   }
}
