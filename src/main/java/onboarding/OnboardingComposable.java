package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import ui.composables.ConversionEventMapper;

import app.ui.helpers.AppUtils;

import java.util.Map;

import model.StepDataKey;

import kotlin.Unit;

import app.support.Utils;

/**
 * kind 0 renders AppUtils.OnboardingStepContent; any other kind renders
 * ConversionEventMapper.OnboardingStepView. Both get the same content value.
 */
public final class OnboardingComposable implements C7.f_2 {
   public final QuizState stepState;
   public final RMOnboardingViewModel viewModel;
   public final int kind;

   public OnboardingComposable(QuizState stepState, RMOnboardingViewModel viewModel, int kind) {
      this.stepState = stepState;
      this.viewModel = viewModel;
      this.kind = kind;
   }

   @Override
   public final Object c(Object scope, Object entry, Object composer, Object changed) {
      androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)scope;
      androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry)entry;
      androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer)composer;
      // Checks the scope and back stack entry, reporting them as "$this$composable" and "it".
      Utils.checkComposableArgs((Number)changed, animatedScope, "$this$composable", backStackEntry, "it");
      switch(this.kind) {
      case 0: {
         Map data = this.stepState.stepData;
         StepDataKey key = StepDataKey.CONTENT;
         Object value = data.get(4);
         // A missing value, or one that is not a String, reaches the content as null.
         AppUtils.OnboardingStepContent(this.viewModel, value instanceof String ? (String)value : null, composerInstance, 0);
         break;
      }
      default: {
         Map data = this.stepState.stepData;
         StepDataKey key = StepDataKey.CONTENT;
         Object value = data.get(4);
         ConversionEventMapper.OnboardingStepView(this.viewModel, value instanceof String ? (String)value : null, composerInstance, 0);
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
