/*
 * Coroutine body that reacts to the network response held in responseState and moves the
 * onboarding flow on. A success seen while the importing flag is false clears the loading and
 * importDone flags, tells the view model the import is handled, then advances one step. An error
 * clears loading, raises failed and sets the recipe value back to Loading. invoke builds a fresh
 * instance through create and runs invokeSuspend at once; the body has no suspension points, so it
 * finishes within that call.
 */
package app.onboarding;

import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ImportResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RMOnboardingViewModel viewModel;
    public final MutableState responseState;
    public final MutableState importing;
    public final MutableState loading;
    public final MutableState importDone;
    public final MutableState failed;

    public ImportResponseHandler(RMOnboardingViewModel viewModel, MutableState responseState,
                                 MutableState importing, MutableState loading,
                                 MutableState importDone, MutableState failed, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.responseState = responseState;
        this.importing = importing;
        this.loading = loading;
        this.importDone = importDone;
        this.failed = failed;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImportResponseHandler handler = new ImportResponseHandler(this.viewModel, this.responseState, this.importing, this.loading, this.importDone, this.failed, completion);
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImportResponseHandler handler = (ImportResponseHandler) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the state flags are only
        // touched on a normal start.
        ResultKt.throwOnFailure(result);
        // A Success while importing is still true does nothing here, and neither does a Loading
        // response.
        if (this.responseState.getValue() instanceof NetworkResponse.Success && !((Boolean) this.importing.getValue()).booleanValue()) {
            this.loading.setValue(Boolean.FALSE);
            this.importDone.setValue(Boolean.FALSE);
            this.viewModel.markImportHandled();
            this.viewModel.nextStep(false);
        }

        // Checked separately from the success branch, reading responseState again after it.
        if (this.responseState.getValue() instanceof NetworkResponse.Error) {
            this.loading.setValue(Boolean.FALSE);
            this.failed.setValue(Boolean.TRUE);
            this.viewModel.setRecipeValue(NetworkResponse.Loading.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
