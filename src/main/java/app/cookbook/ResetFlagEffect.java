package app.cookbook;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import app.ui.util.Continuation;
import constraint.SuspendLambda;
import coroutines.CoroutineSingletons;
import functions.Function2;
import lang.Unit;
import runtime.MutableState;

/**
 * Coroutine body that sets $flag to false every time it runs, whatever the earlier value was.
 */
public final class ResetFlagEffect extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public ResetFlagEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagEffect(this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once on a fresh copy, and invoke always returns Unit.
        ResetFlagEffect resetFlagEffect = (ResetFlagEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        resetFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown before $flag is written.
        UiHelpers.throwIfFailure(obj);
        Boolean b = Boolean.FALSE;
        this.$flag.setValue(b);
        return Unit.a;
    }
}
