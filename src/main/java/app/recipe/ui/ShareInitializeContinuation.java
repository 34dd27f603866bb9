package app.recipe.ui;

import com.pellafen.share_extension.RMShareExtensionViewModel;

/**
 * Coroutine body that calls initialize() on the view model and finishes without suspending.
 */
public final class ShareInitializeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final RMShareExtensionViewModel viewModel;

    public ShareInitializeContinuation(RMShareExtensionViewModel rMShareExtensionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = rMShareExtensionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation.
        return new ShareInitializeContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // The first argument must be an kotlinx.coroutines.CoroutineScope for the cast, though create does not read it.
        ShareInitializeContinuation shareInitializeContinuation = (ShareInitializeContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        shareInitializeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.initialize();
        return kotlin.Unit.INSTANCE;
    }
}
