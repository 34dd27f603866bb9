package app.groceries;

import f0.b0_2;

/**
 * Coroutine body that sets a boolean state to false without suspending.
 */
public final class ClearFlagCoroutine extends t7.j_2 implements C7.d_2 {

    public final b0_2 flag;

    public ClearFlagCoroutine(b0_2 flag, r7.d_2 continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final r7.d_2 create(Object value, r7.d_2 continuation) {
        return new ClearFlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearFlagCoroutine) create((O7.C_2) scope, (r7.d_2) continuation)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(result);
        // Resets the flag every time the body runs.
        this.flag.setValue(Boolean.FALSE);
        return n7.C_2.a;
    }
}
