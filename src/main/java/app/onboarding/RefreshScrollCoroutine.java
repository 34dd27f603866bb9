package app.onboarding;

import app.coroutine.runtime.CoroutineScope;
import app.ui.focus.FocusRequester;
import app.ui.helpers.UiHelpers;
import app.ui.util.Continuation;
import constraint.ContinuationImpl;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that requests focus through the FocusRequester held in scrollState. invoke runs
 * it at once and returns Unit, ignoring any suspension.
 */
public final class RefreshScrollCoroutine extends ContinuationImpl implements Function2 {
    public final FocusRequester scrollState;

    public RefreshScrollCoroutine(FocusRequester scrollState, Continuation completion) {
        super(2, completion);
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object o1, Continuation completion) {
        RefreshScrollCoroutine coroutine = new RefreshScrollCoroutine(this.scrollState, completion);
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        RefreshScrollCoroutine coroutine = (RefreshScrollCoroutine) this.create((CoroutineScope) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is checked first, so if it throws focus is never requested.
        UiHelpers.throwIfFailure(result);
        FocusRequester.requestFocus(this.scrollState);
        return Unit.INSTANCE;
    }
}
