/*
 * Continuation object for RMOnboardingImportViewModel.fetchRecipeFromHtml, kept across
 * suspensions: its fields hold the state label, the last resumed result, an html string and a view
 * model, and owner is the instance whose method it resumes.
 */
package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingImportViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRecipeFromHtmlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String html;
   public Object result;
   public int state;
   public RMOnboardingImportViewModel viewModel;
   public final RMOnboardingImportViewModel owner;

   public FetchRecipeFromHtmlContinuation(RMOnboardingImportViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed from this continuation.
      this.state |= Integer.MIN_VALUE;
      // Both string arguments are null on resume; the method gets this object as its continuation
      // and works from the saved label and result.
      return this.owner.fetchRecipeFromHtml((String)null, (String)null, this);
   }
}
