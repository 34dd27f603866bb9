/*
 * Coroutine body that calls RMOnboardingViewModel.initialize with a captured Context and action
 * callback. create copies the three captured values into a new instance bound to the given
 * completion, and invoke builds that copy and runs it. invokeSuspend first rethrows a failed
 * result, then makes the single initialize call. The scope argument is only cast and plays no part
 * in the work.
 */
package onboarding;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import kotlin.ResultKt;

public final class InitializeOnboardingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RMOnboardingViewModel viewModel;
   public final Context context;
   public final kotlin.jvm.functions.Function1 action;

   public InitializeOnboardingContinuation(RMOnboardingViewModel viewModel, Context context, kotlin.jvm.functions.Function1 action, kotlin.coroutines.Continuation completion) {
      // The 2 is the lambda's arity: a scope plus the continuation.
      super(2, completion);
      this.viewModel = viewModel;
      this.context = context;
      this.action = action;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Each start gets a new instance, so separate runs never share this object's continuation
      // state; the captured values are passed on by reference.
      return new InitializeOnboardingContinuation(this.viewModel, this.context, this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      InitializeOnboardingContinuation continuation = (InitializeOnboardingContinuation)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The return of invokeSuspend is dropped; this body always returns kotlin.Unit.INSTANCE and never
      // suspends.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed incoming result is rethrown here, so initialize is not reached in that case.
      ResultKt.throwOnFailure(result);
      RMOnboardingViewModel model = this.viewModel;
      Context appContext = this.context;
      kotlin.jvm.functions.Function1 onAction = this.action;
      // Any exception thrown by initialize propagates out of invokeSuspend to the coroutine that
      // started this lambda.
      model.initialize(appContext, onAction);
      return kotlin.Unit.INSTANCE;
   }
}
