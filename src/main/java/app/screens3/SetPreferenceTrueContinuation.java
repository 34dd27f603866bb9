package app.screens3;

import prefs.PreferenceKeys;

import androidx.datastore.preferences.core.MutablePreferences;

import app.ui.helpers.UiHelpers;
import continuations.Continuation;

import constraint.ContinuationImpl;

import functions.BinaryFunction;
import lang.UnitValue;

import intrinsics.CoroutineSingletons;

/**
 * Edit block that sets clickedOnboardingShortcutKey to true in the MutablePreferences given as p1.
 */
public final class SetPreferenceTrueContinuation extends ContinuationImpl implements BinaryFunction {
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
        UiHelpers.throwIfFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.clickedOnboardingShortcutKey, Boolean.TRUE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetPreferenceTrueContinuation) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the preferences and the continuation.
        SetPreferenceTrueContinuation copy = new SetPreferenceTrueContinuation(2, continuation);
        copy.preferences = p1;
        return copy;
    }
}
