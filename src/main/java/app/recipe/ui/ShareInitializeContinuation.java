/*
 * Coroutine body that calls initialize on the share view model once, with no suspension point.
 * invoke creates a fresh instance bound to the given continuation, runs its body directly and
 * returns Unit.
 */
package app.recipe.ui;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.pellafen.share_extension.RMShareExtensionViewModel;

public final class ShareInitializeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RMShareExtensionViewModel viewModel;

    public ShareInitializeContinuation(RMShareExtensionViewModel rMShareExtensionViewModel, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.viewModel = rMShareExtensionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is copied; each call yields a new instance, so the same lambda can
        // be run again.
        return new ShareInitializeContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument must be a CoroutineScope for the cast, though create does not read it.
        ShareInitializeContinuation shareInitializeContinuation = (ShareInitializeContinuation) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        shareInitializeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // When the resume result carries a failure it is rethrown here, and initialize is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.viewModel.initialize();
        return Unit.INSTANCE;
    }
}
