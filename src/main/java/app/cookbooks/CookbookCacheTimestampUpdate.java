/*
 * Preference edit step that writes the current wall-clock time under
 * lastRatingRequestTimestampKey. invoke binds a fresh instance to the given MutablePreferences
 * through create and runs invokeSuspend at once, so each call writes its own timestamp; the body
 * never suspends and always returns Unit.
 */
package app.cookbooks;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CookbookCacheTimestampUpdate extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object preferences;

    public CookbookCacheTimestampUpdate(int arity, Continuation<Unit> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Arity is fixed at 2 here whatever the constructor got, matching the two-argument
        // Function2 shape.
        CookbookCacheTimestampUpdate action = new CookbookCacheTimestampUpdate(2, (Continuation<Unit>) continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a MutablePreferences; passing Unit to
        // invokeSuspend means throwOnFailure does not fire on this path.
        CookbookCacheTimestampUpdate action = (CookbookCacheTimestampUpdate) create((MutablePreferences) obj, (Continuation<?>) obj2);
        Unit units = Unit.INSTANCE;
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key_latest = PreferenceKeys.selectedOptionKey;
        Preferences.Key lastRatingRequestTimestampKey = PreferenceKeys.lastRatingRequestTimestampKey;
        // Milliseconds since the epoch, e.g. 1000 ms after the epoch stores 1000L; a later call
        // replaces the earlier value.
        long currentTimeMillis = System.currentTimeMillis();
        Long l = new Long(currentTimeMillis);
        mutablePreferences.set(lastRatingRequestTimestampKey, l);
        return Unit.INSTANCE;
    }
}
