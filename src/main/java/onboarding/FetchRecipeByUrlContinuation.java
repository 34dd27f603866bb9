/*
 * Continuation object for RMOnboardingImportViewModel.fetchRecipeByUrl, kept across suspensions:
 * its fields hold the state label, the last resumed result, a url and a view model, and owner is
 * the instance whose method it resumes.
 */
package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingImportViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRecipeByUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public String url;
   public RMOnboardingImportViewModel viewModel;
   public final RMOnboardingImportViewModel owner;

   public FetchRecipeByUrlContinuation(RMOnboardingImportViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed from this continuation.
      this.state |= Integer.MIN_VALUE;
      // The url argument is null here; this object is passed as the continuation, so the call
      // resumes from the saved label and result.
      return this.owner.fetchRecipeByUrl((String)null, this);
   }
}
