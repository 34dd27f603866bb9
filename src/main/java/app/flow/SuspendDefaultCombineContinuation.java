/*
 * Resumption frame for SavePurchaseTokenState.suspendDefaultCombine. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls back in with zero arguments and this frame.
 * This class never sets target, startTime or timeout, so only the owning method fills them.
 */
package app.flow;

import constraint.ContinuationFrame;

public final class SuspendDefaultCombineContinuation extends ContinuationFrame {
    public SavePurchaseTokenState target;
    public int label;
    public final SavePurchaseTokenState owner;
    public Object result;
    public long startTime;
    public long timeout;

    public SuspendDefaultCombineContinuation(SavePurchaseTokenState owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // constraint.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame so the resumed call reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendDefaultCombine(0L, 0L, this);
    }
}
