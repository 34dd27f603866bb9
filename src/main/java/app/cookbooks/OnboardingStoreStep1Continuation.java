/*
 * Resume frame for NutritionRepository.calculateNutritionByIngredients: invokeSuspend saves the
 * resumed value, sets label's sign bit and re-invokes that method with two nulls and itself.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingStoreStep1Continuation extends ContinuationImpl {
    /**
     * Writable slot of the owner's type, separate from the final owner field and not used by
     * invokeSuspend.
     */
    public NutritionRepository savedStore;
    public Object result;
    public int label;
    public final NutritionRepository owner;

    public OnboardingStoreStep1Continuation(NutritionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.calculateNutritionByIngredients(null, null, this);
    }
}
