/*
 * A coroutine body for a preferences edit that stores a SortOption under the sort option key as
 * the name of its enum constant. The option is fixed at construction; create() makes a fresh copy
 * bound to the MutablePreferences it receives, and invoke() runs that copy at once.
 */
package app.groceries;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetEnumNamePreference extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create(); on an instance made by the constructor it is null, so invokeSuspend
     * has to run on a copy from create().
     */
    public Object preferences;
    /**
     * name() gives the constant's declared name, so renaming a SortOption constant changes what is
     * written and which saved values match; a null mode throws when the write is made.
     */
    public final SortOption mode;

    public SetEnumNamePreference(SortOption mode, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        var instance = new SetEnumNamePreference(mode, completion);
        instance.preferences = value;
        return instance;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        SetEnumNamePreference instance = (SetEnumNamePreference) create((MutablePreferences) prefs, (kotlin.coroutines.Continuation) completion);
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
        ((MutablePreferences) this.preferences).set(GroceriesPreferencesKt.getSortOptionKey(), this.mode.name());
        return kotlin.Unit.INSTANCE;
    }
}
