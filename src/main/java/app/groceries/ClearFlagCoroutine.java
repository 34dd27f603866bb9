/*
 * A one-step coroutine body that sets a shared Compose boolean state to false when launched.
 * create() copies the state into a new instance bound to the given continuation, invoke() builds
 * that instance and runs it at once, and invokeSuspend() writes the value and finishes without
 * suspending.
 */
package app.groceries;

import androidx.compose.runtime.MutableState;

public final class ClearFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState flag;

    public ClearFlagCoroutine(androidx.compose.runtime.MutableState flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the state is written, so the flag keeps
        // its value when the coroutine resumes with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        this.flag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
