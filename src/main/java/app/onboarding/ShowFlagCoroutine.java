/*
 * Coroutine body that sets the held MutableState to TRUE. invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend straight away, so the flag is set before invoke
 * returns.
 */
package app.onboarding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ShowFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the caller, so the write below is seen by whatever reads this state.
     */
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
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure result, so the flag is only raised when the coroutine starts
        // normally.
        ResultKt.throwOnFailure(result);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
