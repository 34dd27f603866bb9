/*
 * Resumption frame for SavePurchaseTokenState.suspendDefault. invokeSuspend records the resumed
 * value, sets the sign bit of label and calls suspendDefault again with 0L and this frame. target
 * and timeout are never written in this class.
 */
package app.flow;

import constraint.ContinuationFrame;

public final class SuspendDefaultContinuation extends ContinuationFrame {
    public SavePurchaseTokenState target;
    public int label;
    public final SavePurchaseTokenState owner;
    public Object result;
    public long timeout;

    public SuspendDefaultContinuation(SavePurchaseTokenState owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // constraint.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame so the resumed call reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendDefault(0L, this);
    }
}
