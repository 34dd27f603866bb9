/*
 * Resume frame for MealPlanRepository.getIngredientsFromRecipes: the resumed value is saved to
 * result, label gets bit 31, and getIngredientsFromRecipes is re-entered with null and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStoreStep3Continuation extends ContinuationImpl {
    /**
     * Mutable slot of the owner's type; invokeSuspend leaves it as it is.
     */
    public MealPlanRepository savedStore;
    public Object result;
    public int label;
    public final MealPlanRepository owner;

    public PurchaseStoreStep3Continuation(MealPlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.getIngredientsFromRecipes(null, this);
    }
}
