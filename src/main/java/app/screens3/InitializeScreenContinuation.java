package app.screens3;

import android.app.Activity;
import android.content.Context;

import app.coroutine.runtime.CoroutineScope;
import app.ui.helpers.UiHelpers;
import continuations.Continuation;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import constraint.ContinuationImpl;

import runtime.MutableState;

import functions.BinaryFunction;
import lang.UnitValue;

import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that marks the screen ready, then initializes the view model with the stored
 * context and activity.
 */
public final class InitializeScreenContinuation extends ContinuationImpl implements BinaryFunction {
    public final Context appContext;
    public final Activity hostActivity;
    public final MutableState isReadyState;
    public final RMBaseScreenViewModel viewModel;

    public InitializeScreenContinuation(MutableState mutableState, RMBaseScreenViewModel baseScreenModel, Context context, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.isReadyState = mutableState;
        this.viewModel = baseScreenModel;
        this.appContext = context;
        this.hostActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The flag is only ever raised here. A state that is already true is left untouched.
        if (!((Boolean) this.isReadyState.getValue()).booleanValue()) {
            this.isReadyState.setValue(Boolean.TRUE);
        }
        // Runs on every start, even when the ready flag was already true.
        this.viewModel.initialize(this.appContext, this.hostActivity);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy through create, so runs don't share a continuation.
        return ((InitializeScreenContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // The scope in p1 is not kept. Only the captured references carry over.
        return new InitializeScreenContinuation(this.isReadyState, this.viewModel, this.appContext, this.hostActivity, continuation);
    }
}
