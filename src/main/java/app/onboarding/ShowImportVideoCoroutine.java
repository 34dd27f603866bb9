package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import app.ui.util.Continuation;
import constraint.ContinuationImpl;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that asks the view model to show the import-from-anywhere video when it runs.
 * invoke runs it at once and returns Unit.
 */
public final class ShowImportVideoCoroutine extends ContinuationImpl implements Function2 {
    public final RMOnboardingViewModel viewModel;

    public ShowImportVideoCoroutine(RMOnboardingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowImportVideoCoroutine coroutine = new ShowImportVideoCoroutine(this.viewModel, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowImportVideoCoroutine coroutine = (ShowImportVideoCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs first, so if it throws the video is never requested.
        UiHelpers.throwIfFailure(result);
        this.viewModel.showImportFromAnywhereVideo();
        return Unit.INSTANCE;
    }
}
