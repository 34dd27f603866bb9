package app.screens3;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import continuations.Continuation;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import constraint.ContinuationImpl;

import functions.BinaryFunction;
import lang.UnitValue;

import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that asks the view model to load all recipes each time it runs.
 */
public final class LoadRecipesContinuation extends ContinuationImpl implements BinaryFunction {
    public final RMBaseScreenViewModel viewModel;

    public LoadRecipesContinuation(RMBaseScreenViewModel baseScreenModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseScreenModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        this.viewModel.getAllRecipes();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope is only cast, never stored. A non-scope argument throws here.
        return ((LoadRecipesContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Only the view model carries over. Each run gets its own continuation.
        return new LoadRecipesContinuation(this.viewModel, continuation);
    }
}
