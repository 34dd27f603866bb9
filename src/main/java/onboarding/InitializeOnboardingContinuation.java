package onboarding;

import O7.C_2;

import android.content.Context;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.ui.helpers.UiHelpers;

/**
 * One-shot coroutine body that runs viewModel.initialize with the captured context and action.
 */
public final class InitializeOnboardingContinuation extends t7.j_2 implements C7.d_2 {
   public final RMOnboardingViewModel viewModel;
   public final Context context;
   public final C7.b_2 action;

   public InitializeOnboardingContinuation(RMOnboardingViewModel viewModel, Context context, C7.b_2 action, r7.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.context = context;
      this.action = action;
   }

   @Override
   public final r7.d_2 create(Object value, r7.d_2 completion) {
      return new InitializeOnboardingContinuation(this.viewModel, this.context, this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance through create, so each run starts from its own state rather than
      // reusing this one.
      InitializeOnboardingContinuation continuation = (InitializeOnboardingContinuation)this.create((C_2)scope, (r7.d_2)completion);
      n7.C_2 unit = n7.C_2.a;
      // The return of invokeSuspend is dropped; this body always returns n7.C_2.a and never
      // suspends.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      s7.a_2 suspended = s7.a_2.COROUTINE_SUSPENDED;
      // A failure in the resumed result is rethrown before initialize runs.
      UiHelpers.throwIfFailure(result);
      RMOnboardingViewModel model = this.viewModel;
      Context appContext = this.context;
      C7.b_2 onAction = this.action;
      model.initialize(appContext, onAction);
      return n7.C_2.a;
   }
}
