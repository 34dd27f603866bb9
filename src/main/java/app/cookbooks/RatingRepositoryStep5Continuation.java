/*
 * Resume frame for PurchaseTracker.getStoredToken, whose only argument is the continuation;
 * resuming keeps the value in result, flags label and calls getStoredToken with this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class RatingRepositoryStep5Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseTracker owner;

    public RatingRepositoryStep5Continuation(PurchaseTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // Passes the suspension marker or result back unchanged.
        return this.owner.getStoredToken(this);
    }
}
