package app.recipe.ui;

import com.pellafen.share_extension.RMShareExtensionViewModel;

/**
 * Coroutine body that calls initialize() on the view model and finishes without suspending.
 */
public final class ShareInitializeContinuation extends t7.j_2 implements C7.d_2 {
    public final RMShareExtensionViewModel viewModel;

    public ShareInitializeContinuation(RMShareExtensionViewModel rMShareExtensionViewModel, r7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = rMShareExtensionViewModel;
    }

    @Override
    public final r7.d_2 create(Object obj, r7.d_2 continuation) {
        // Each launch gets a fresh instance bound to its own continuation.
        return new ShareInitializeContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r7.d_2 continuation = (r7.d_2) obj2;
        // The first argument must be an O7.C_2 for the cast, though create does not read it.
        ShareInitializeContinuation shareInitializeContinuation = (ShareInitializeContinuation) create((O7.C_2) obj, continuation);
        n7.C_2 unit = n7.C_2.a;
        shareInitializeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        this.viewModel.initialize();
        return n7.C_2.a;
    }
}
