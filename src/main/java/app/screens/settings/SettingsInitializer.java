package app.screens.settings;

import com.pellafen.screens.settings.RMSettingsViewModel;

/**
 * A coroutine body that calls initialize() on the view model. create builds a fresh instance for
 * each start, so each run has its own continuation.
 */
public final class SettingsInitializer extends t7.j_2 implements C7.d_2 {
    public final RMSettingsViewModel viewModel;

    public SettingsInitializer(RMSettingsViewModel viewModel, r7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final r7.d_2 create(Object value, r7.d_2 continuation) {
        return new SettingsInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsInitializer) create((O7.C_2) scope, (r7.d_2) continuation)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        // result goes to h0 before initialize runs. The body never suspends, so it always returns
        // n7.C_2.a directly.
        Y2.g_2.h0(result);
        this.viewModel.initialize();
        return n7.C_2.a;
    }
}
