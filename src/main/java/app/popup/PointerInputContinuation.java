/*
 * A frame for a suspended call that holds inputState, the value it resumes with and a label.
 * Resuming sets the label's top bit and calls Q2.u_2.i(null, this).
 */
package app.popup;

public final class PointerInputContinuation extends t7.c_2 {

    public J0.I_2 inputState;
    public Object result;
    public int label;

    public PointerInputContinuation(r7.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Q2.u_2.i(null, this);
    }
}
