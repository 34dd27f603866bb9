package app.screens3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that asks the view model to load all recipes each time it runs.
 */
public final class LoadRecipesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RMBaseScreenViewModel viewModel;

    public LoadRecipesContinuation(RMBaseScreenViewModel baseScreenModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseScreenModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.getAllRecipes();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope is only cast, never stored. A non-scope argument throws here.
        return ((LoadRecipesContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Only the view model carries over. Each run gets its own continuation.
        return new LoadRecipesContinuation(this.viewModel, continuation);
    }
}
