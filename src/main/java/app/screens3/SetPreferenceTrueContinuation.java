package app.screens3;

import app.cookbooks.PreferenceKeys;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Edit block that sets clickedOnboardingShortcutKey to true in the MutablePreferences given as p1.
 */
public final class SetPreferenceTrueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only by create. An instance without it fails in invokeSuspend.
     */
    public Object preferences;

    public SetPreferenceTrueContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.clickedOnboardingShortcutKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetPreferenceTrueContinuation) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the preferences and the continuation.
        SetPreferenceTrueContinuation copy = new SetPreferenceTrueContinuation(2, continuation);
        copy.preferences = p1;
        return copy;
    }
}
