package app.groceries;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Coroutine body that stores enabled under the recipe sheet key in the given MutablePreferences.
 */
public final class SetBooleanPreference extends t7.j_2 implements C7.d_2 {

    public Object preferences;
    public final boolean enabled;

    public SetBooleanPreference(boolean enabled, r7.d_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final r7.d_2 create(Object value, r7.d_2 completion) {
        // Each create returns a fresh instance, so one call's preferences are never seen by
        // another.
        var instance = new SetBooleanPreference(enabled, completion);
        instance.preferences = value;
        return instance;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        SetBooleanPreference instance = (SetBooleanPreference) create((MutablePreferences) prefs, (r7.d_2) completion);
        n7.C_2 unit = n7.C_2.a;
        // Runs the body right away and returns unit; invokeSuspend never suspends.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(result);
        ((MutablePreferences) this.preferences).set(GroceriesPreferences.recipeSheetExpandedKey, this.enabled);
        return n7.C_2.a;
    }
}
