/*
 * Coroutine body that calls showImportFromAnywhereVideo on the held view model once per run.
 * invoke makes a new instance via create, bound to the supplied continuation, and executes
 * invokeSuspend immediately; nothing in it suspends, so the call completes inside invoke.
 */
package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowImportVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the view model is touched, so the video call runs
        // only on a normal start.
        ResultKt.throwOnFailure(result);
        this.viewModel.showImportFromAnywhereVideo();
        return Unit.INSTANCE;
    }
}
