/*
 * Resume frame for PurchaseTracker.savePurchaseToken with a spare String slot name; resuming saves
 * the value, flags label and re-enters savePurchaseToken with null and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class RatingRepositoryStep4Continuation extends ContinuationImpl {
    public PurchaseTracker savedRepo;
    /**
     * Starts null; invokeSuspend does not set it.
     */
    public String name;
    public Object result;
    public int label;
    public final PurchaseTracker owner;

    public RatingRepositoryStep4Continuation(PurchaseTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.savePurchaseToken(null, this);
    }
}
