/*
 * A coroutine body for a preferences edit that stores one boolean under the recipe-sheet-expanded
 * key. The value is fixed at construction; create() makes a fresh copy bound to the
 * MutablePreferences it receives, and invoke() runs that copy at once.
 */
package app.groceries;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBooleanPreference extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create(); on an instance made by the constructor it is null, so invokeSuspend
     * has to run on a copy from create().
     */
    public Object preferences;
    public final boolean enabled;

    public SetBooleanPreference(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        var instance = new SetBooleanPreference(enabled, completion);
        instance.preferences = value;
        return instance;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        SetBooleanPreference instance = (SetBooleanPreference) create((MutablePreferences) prefs, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke() does not look at what invokeSuspend returns and
        // always returns Unit.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(GroceriesPreferencesKt.getRecipeSheetExpandedKey(), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
