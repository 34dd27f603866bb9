/*
 * Resume frame for NutritionRepository.calculateNutritionByPostId; resuming records the incoming
 * value in result and calls calculateNutritionByPostId again with a null first argument and this
 * frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingStoreStep2Continuation extends ContinuationImpl {
    public NutritionRepository savedStore;
    public Object result;
    public int label;
    public final NutritionRepository owner;

    public OnboardingStoreStep2Continuation(NutritionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Each resume overwrites result, so only the last delivered value is held.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.calculateNutritionByPostId(null, this);
    }
}
