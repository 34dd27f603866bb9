package app.screens3;

import app.cookbooks.PreferenceKeys;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Edit block that stores value under selectedOptionKey in the MutablePreferences given as p1.
 */
public final class SetPreferenceValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    /**
     * Assigned only by create. On any other instance it is null, and invokeSuspend fails on it.
     */
    public Object preferences;

    public SetPreferenceValueContinuation(String newValue, Continuation continuation) {
        super(2, continuation);
        this.value = newValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.selectedOptionKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetPreferenceValueContinuation) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        SetPreferenceValueContinuation copy = new SetPreferenceValueContinuation(this.value, continuation);
        // The preferences go on the copy, not on this instance, so each edit uses its own object.
        copy.preferences = p1;
        return copy;
    }
}
