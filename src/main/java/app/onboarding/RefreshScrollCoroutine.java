/*
 * Coroutine body that asks for focus on the held FocusRequester through EditorFields.requestFocus.
 * invoke copies it with the new continuation via create and runs the body at once; with no
 * suspension point, the work ends inside that call.
 */
package app.onboarding;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import app.postEditor.content.EditorFields;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FocusRequester handed to EditorFields.requestFocus on each run, carried into every
     * instance that create makes.
     */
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
        // A failed resume result is rethrown here, before focus is requested.
        ResultKt.throwOnFailure(result);
        EditorFields.requestFocus(this.scrollState);
        return Unit.INSTANCE;
    }
}
