/*
 * Suspend block that writes the captured boolean into a state holder and, when the state changes
 * from false to true, first calls a(0) on the handler. invoke builds a fresh copy through create,
 * runs invokeSuspend with Unit straight away, and returns Unit. The state is read before it is
 * written, which is what lets the change from off to on be detected.
 */
package app.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the state to the captured value; when it turns on, first calls {@code a(0)} on the handler.
 */
public final class ToggleSyncContinuation extends SuspendLambda implements Function2 {

    public final boolean active;
    public final F0.a_2 onReset;
    public final f0.b0_2 state;

    public ToggleSyncContinuation(boolean active, F0.a_2 handler,
            f0.b0_2 mutablestate, Continuation continuation) {
        super(2, continuation);
        this.active = active;
        onReset = handler;
        state = mutablestate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation; the
        // first argument is not kept.
        return new ToggleSyncContinuation(active, onReset, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ToggleSyncContinuation continuation = (ToggleSyncContinuation) create((O7.C_2) obj,
                (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        f0.b0_2 mutablestate = state;
        boolean flag = active;
        // Cases: active true with state false calls a(0); active true with state already true
        // skips the call; active false never calls it and only stores false.
        if (flag && !(Boolean) mutablestate.getValue()) onReset.a(0);
        mutablestate.setValue(Boolean.valueOf(flag));
        return Unit.INSTANCE;
    }
}
