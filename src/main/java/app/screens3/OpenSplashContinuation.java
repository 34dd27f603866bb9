package app.screens3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that navigates to the "splash" route when run.
 */
public final class OpenSplashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 navigate;

    public OpenSplashContinuation(Function1 navigateAction, Continuation continuation) {
        super(2, continuation);
        this.navigate = navigateAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The route string is passed as-is, so it has to match the destination name exactly.
        this.navigate.invoke("splash");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenSplashContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Only the navigate callback carries over. The scope argument is dropped.
        return new OpenSplashContinuation(this.navigate, continuation);
    }
}
