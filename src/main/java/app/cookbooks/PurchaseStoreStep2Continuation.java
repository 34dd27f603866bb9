/*
 * Resume frame for MealPlanRepository.deleteMealPlanItems; on resume it keeps the delivered value,
 * flags label and hands itself back to deleteMealPlanItems with a null first argument.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStoreStep2Continuation extends ContinuationImpl {
    public MealPlanRepository savedStore;
    public Object result;
    /**
     * Low bits are preserved by the OR, e.g. 1 becomes 0x80000001.
     */
    public int label;
    public final MealPlanRepository owner;

    public PurchaseStoreStep2Continuation(MealPlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.deleteMealPlanItems(null, this);
    }
}
