/*
 * Coroutine body that requests focus on the captured FocusRequester if isLoading is true when it
 * runs. It follows the SuspendLambda protocol: create builds a copy bound to the new continuation,
 * and invokeSuspend finishes without suspending and returns Unit.
 */
package app.cookbook.screen2;

import kotlinx.coroutines.CoroutineScope;


import androidx.compose.runtime.MutableState;

public final class CookbookViewModelEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.ui.focus.FocusRequester scope;
    public final androidx.compose.runtime.MutableState isLoading;

    public CookbookViewModelEffect(androidx.compose.ui.focus.FocusRequester scope, androidx.compose.runtime.MutableState isLoading, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.isLoading = isLoading;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same FocusRequester and isLoading state object; only the
        // continuation differs.
        return new CookbookViewModelEffect(this.scope, this.isLoading, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Starts that new instance with kotlin.Unit.INSTANCE as its resume value.
        return ((CookbookViewModelEffect) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before isLoading is read.
        kotlin.ResultKt.throwOnFailure(obj);

        // isLoading is read once. If it is false, nothing happens, and a later change to true does
        // not trigger focus in this run.
        if ((Boolean) isLoading.getValue()) {
            CookbookScreenPartsKt.requestFocusOf(scope);
        }

        return kotlin.Unit.INSTANCE;
    }

}
