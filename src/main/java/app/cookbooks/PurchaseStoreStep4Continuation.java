/*
 * Resume frame for MealPlanRepository.getMealPlanItems; resuming records the value, flags label
 * and calls getMealPlanItems with six int zeros and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStoreStep4Continuation extends ContinuationImpl {
    public MealPlanRepository savedStore;
    public Object result;
    public int label;
    public final MealPlanRepository owner;

    public PurchaseStoreStep4Continuation(MealPlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // What comes back, a value or the suspension marker, is returned without inspection.
        return this.owner.getMealPlanItems(0, 0, 0, 0, 0, 0, this);
    }
}
