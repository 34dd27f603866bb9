package app.groceries;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Coroutine body that saves the chosen mode under the sort option key.
 */
public final class SetEnumNamePreference extends t7.j_2 implements C7.d_2 {

    public Object preferences;
    public final SettingsRouteData mode;

    public SetEnumNamePreference(SettingsRouteData mode, r7.d_2 completion) {
        super(2, completion);
        this.mode = mode;
    }

    @Override
    public final r7.d_2 create(Object value, r7.d_2 completion) {
        // Each create returns a fresh instance, so one call's preferences are never seen by
        // another.
        var instance = new SetEnumNamePreference(mode, completion);
        instance.preferences = value;
        return instance;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        SetEnumNamePreference instance = (SetEnumNamePreference) create((MutablePreferences) prefs, (r7.d_2) completion);
        n7.C_2 unit = n7.C_2.a;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(result);
        ((MutablePreferences) this.preferences).set(GroceriesPreferences.sortOptionKey, this.mode.name());
        return n7.C_2.a;
    }
}
