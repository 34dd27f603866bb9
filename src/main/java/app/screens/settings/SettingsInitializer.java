/*
 * Wraps one call to RMSettingsViewModel.initialize in a coroutine body that can be launched from a
 * CoroutineScope. invoke builds a fresh copy through create and runs it with kotlin.Unit.INSTANCE,
 * so every launch starts from a new instance that shares only the view model.
 */
package app.screens.settings;

import com.pellafen.screens.settings.RMSettingsViewModel;

public final class SettingsInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RMSettingsViewModel viewModel;

    public SettingsInitializer(RMSettingsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; only the view model carries over to the new instance.
        return new SettingsInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope to CoroutineScope, so a scope of another type throws ClassCastException
        // before initialize runs.
        return ((SettingsInitializer) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // result goes to h0 before initialize runs. The body never suspends, so it always returns
        // kotlin.Unit.INSTANCE directly.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.initialize();
        return kotlin.Unit.INSTANCE;
    }
}
