package app.cookbook;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import app.ui.util.Continuation;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import constraint.SuspendLambda;
import coroutines.CoroutineSingletons;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import runtime.MutableState;

/**
 * Coroutine body that marks $shown true and then initializes the view model with the cookbook id
 * and the ready callback.
 */
public final class CookbookInitEffect extends SuspendLambda implements Function2 {
    public final MutableState $shown;
    public final RMCookbookScreenViewModel $viewModel;
    public final String $cookbookId;
    public final Function1 $onReady;

    public CookbookInitEffect(MutableState mutableState, RMCookbookScreenViewModel rMCookbookScreenViewModel, String str, Function1 function1, Continuation continuation) {
        this.$shown = mutableState;
        this.$viewModel = rMCookbookScreenViewModel;
        this.$cookbookId = str;
        this.$onReady = function1;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$cookbookId;
        Function1 function1 = this.$onReady;
        return new CookbookInitEffect(this.$shown, this.$viewModel, str, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once on the new copy. The caller always gets Unit back, never the
        // suspended marker.
        CookbookInitEffect cookbookInitEffectA = (CookbookInitEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        cookbookInitEffectA.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any state is touched.
        UiHelpers.throwIfFailure(obj);
        MutableState mutableState = this.$shown;
        // Writes only when the value is false, so a state that is already true is not written
        // again.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
        }
        // Runs on every launch, also when $shown was already true.
        this.$viewModel.initialize(this.$cookbookId, this.$onReady);
        return Unit.a;
    }
}
