/*
 * Coroutine body, run through the SuspendLambda create/invoke protocol, that sets isVisible to
 * true once loading has finished and items exist. invokeSuspend has no suspension point: it runs
 * straight through and returns Unit. It only ever writes true to isVisible, so hiding the content
 * again is left to other code.
 */
package app.cookbook.screen2;

import kotlinx.coroutines.CoroutineScope;


import androidx.compose.runtime.MutableState;

public final class CookbookLoadingEffect
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState isVisible, isLoading, hasItems;

    public CookbookLoadingEffect(androidx.compose.runtime.MutableState isVisible, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState hasItems, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.hasItems = hasItems;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance that shares the same three state objects and is bound
        // to the new continuation.
        return new CookbookLoadingEffect(this.isVisible, this.isLoading, this.hasItems, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CookbookLoadingEffect) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);

        // Example: isLoading false and hasItems true sets isVisible; if isLoading is true or
        // hasItems is false, isVisible keeps whatever value it had.
        if (!(Boolean) isLoading.getValue() && (Boolean) hasItems.getValue()) {
            isVisible.setValue(Boolean.TRUE);
        }

        return kotlin.Unit.INSTANCE;
    }

}
