/*
 * Keeps the state of a suspended ReorderState.settle call. The fields hold the value it resumes
 * with, a label and values kept across the suspension. Resuming stores the value, sets the label's
 * top bit and calls owner.settle(0, 0f, this) with this frame.
 */
package app.layout.intervals;

public final class IntervalLayoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ReorderState owner;
    public Object result;
    public int labelBits;

    public Integer index;
    public int count;
    public ReorderState pending;

    public IntervalLayoutContinuation(ReorderState owner, kotlin.coroutines.jvm.internal.ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.settle(0, 0f, this);
    }
}
