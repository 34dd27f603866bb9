/*
 * Resume frame for NutritionRepository.updateNutrition: on resume it stores the delivered value,
 * flags label and calls updateNutrition with null, an int zero, four double zeros and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingStoreStep3Continuation extends ContinuationImpl {
    public NutritionRepository savedStore;
    public Object result;
    public int label;
    /**
     * Final, so all resumes of one frame go to the same repository.
     */
    public final NutritionRepository owner;

    public OnboardingStoreStep3Continuation(NutritionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.updateNutrition(null, 0, 0.0, 0.0, 0.0, 0.0, this);
    }
}
