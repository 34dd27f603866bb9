/*
 * Resume frame for PurchaseTracker.trackStartTrial, shaped like the trackPurchase frame: on resume
 * the value is saved, label gets bit 31, and trackStartTrial runs again with 0.0, five nulls and
 * this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class RatingRepositoryStep2Continuation extends ContinuationImpl {
    public PurchaseTracker savedRepo;
    public String stringArg1, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6;
    public Object result;
    public int label;
    public final PurchaseTracker owner;
    /**
     * Starts at 0.0 and is not changed by invokeSuspend.
     */
    public double doubleArg;

    public RatingRepositoryStep2Continuation(PurchaseTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.trackStartTrial(0.0, null, null, null, null, null, this);
    }
}
