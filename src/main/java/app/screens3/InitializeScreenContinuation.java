package app.screens3;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that marks the screen ready, then initializes the view model with the stored
 * context and activity.
 */
public final class InitializeScreenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        kotlin.ResultKt.throwOnFailure(result);
        // The flag is only ever raised here. A state that is already true is left untouched.
        if (!((Boolean) this.isReadyState.getValue()).booleanValue()) {
            this.isReadyState.setValue(Boolean.TRUE);
        }
        // Runs on every start, even when the ready flag was already true.
        this.viewModel.initialize(this.appContext, this.hostActivity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy through create, so runs don't share a continuation.
        return ((InitializeScreenContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // The scope in p1 is not kept. Only the captured references carry over.
        return new InitializeScreenContinuation(this.isReadyState, this.viewModel, this.appContext, this.hostActivity, continuation);
    }
}
