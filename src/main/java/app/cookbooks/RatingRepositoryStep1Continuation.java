/*
 * Resume frame for PurchaseTracker.trackPurchase, carrying a double slot and six String slots; on
 * resume it records the value, flags label and calls trackPurchase with 0.0, five nulls and this
 * frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class RatingRepositoryStep1Continuation extends ContinuationImpl {
    public PurchaseTracker savedRepo;
    public Object result;
    public int label;
    public final PurchaseTracker owner;
    public double doubleArg;

    /**
     * None of these is read by invokeSuspend; they start out null.
     */
    public String stringArg1, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6;

    public RatingRepositoryStep1Continuation(PurchaseTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.trackPurchase(0.0, null, null, null, null, null, this);
    }
}
