/*
 * Resumption frame for FocusedFieldState.dispatch: invokeSuspend keeps the value it was resumed
 * with, sets the sign bit of label, then calls dispatch again with 0L and this frame.
 */
package app.flow;

import constraint.ContinuationFrame;

public final class DispatchContinuation extends ContinuationFrame {
    public int label;
    public final FocusedFieldState owner;
    public Object result;

    public DispatchContinuation(FocusedFieldState owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // constraint.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame so the resumed call reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, this);
    }
}
