/*
 * Resume frame for MealPlanRepository.addMealPlanItem: invokeSuspend stores the resumed value, ORs
 * the sign bit into label and calls addMealPlanItem again with a null first argument and this
 * frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStoreStep1Continuation extends ContinuationImpl {
    public MealPlanRepository savedStore;
    public Object result;
    public int label;
    public final MealPlanRepository owner;

    public PurchaseStoreStep1Continuation(MealPlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // The same frame object is handed back on every resume; none is allocated here.
        return this.owner.addMealPlanItem(null, this);
    }
}
