/*
 * Resumption frame for FocusedFieldState.dispatchPair: invokeSuspend stores the resumed value,
 * sets the sign bit of label, then calls dispatchPair again with two 0L values and this frame.
 */
package app.flow;

import constraint.ContinuationFrame;

public final class DispatchPairContinuation extends ContinuationFrame {
    public int label;
    public final FocusedFieldState owner;
    public Object result;

    public DispatchPairContinuation(FocusedFieldState owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // constraint.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame so the resumed call reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPair(0L, 0L, this);
    }
}
