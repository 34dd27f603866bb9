/*
 * Resume frame for MealPlanRepository.updateMealPlanItemDate: invokeSuspend saves the incoming
 * value, sets label's sign bit and calls updateMealPlanItemDate with 0L, null and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStoreStep5Continuation extends ContinuationImpl {
    public MealPlanRepository savedStore;
    public Object result;
    public int label;
    public final MealPlanRepository owner;

    public PurchaseStoreStep5Continuation(MealPlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // data is kept unchanged; no failure check happens in this class.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.updateMealPlanItemDate(0L, null, this);
    }
}
