package app.screens3;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import continuations.Continuation;

import constraint.ContinuationImpl;

import functions.BinaryFunction;
import functions.UnaryFunction;
import lang.UnitValue;

import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that navigates to the "splash" route when run.
 */
public final class OpenSplashContinuation extends ContinuationImpl implements BinaryFunction {
    public final UnaryFunction navigate;

    public OpenSplashContinuation(UnaryFunction navigateAction, Continuation continuation) {
        super(2, continuation);
        this.navigate = navigateAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The route string is passed as-is, so it has to match the destination name exactly.
        this.navigate.invoke("splash");
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenSplashContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Only the navigate callback carries over. The scope argument is dropped.
        return new OpenSplashContinuation(this.navigate, continuation);
    }
}
