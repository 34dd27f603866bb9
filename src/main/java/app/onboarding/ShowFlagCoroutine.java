package app.onboarding;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import app.ui.util.Continuation;
import constraint.ContinuationImpl;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.MutableState;

/**
 * Coroutine body that sets flagState to true when it runs. create ignores its value argument and
 * binds a new instance to the given completion.
 */
public final class ShowFlagCoroutine extends ContinuationImpl implements Function2 {
    public final MutableState flagState;

    public ShowFlagCoroutine(MutableState flagState, Continuation completion) {
        super(2, completion);
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowFlagCoroutine coroutine = new ShowFlagCoroutine(this.flagState, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowFlagCoroutine coroutine = (ShowFlagCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the write, so if it throws the flag is left unchanged.
        UiHelpers.throwIfFailure(result);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
