/*
 * Resume frame for PurchaseTracker.validateStoredToken: invokeSuspend records the incoming value,
 * sets label's sign bit and calls validateStoredToken again with only this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class RatingRepositoryStep6Continuation extends ContinuationImpl {
    /**
     * Writable slot of the owner's type, separate from the final owner and unused by
     * invokeSuspend.
     */
    public PurchaseTracker savedRepo;
    public Object result;
    public int label;
    public final PurchaseTracker owner;

    public RatingRepositoryStep6Continuation(PurchaseTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.validateStoredToken(this);
    }
}
