/*
 * Preference edit step that deletes the stored purchase token entry from a MutablePreferences.
 * create binds a new instance to the preferences, invoke runs it straight away, and the body
 * removes storedPurchaseTokenKey without suspending, returning Unit.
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

public final class StoredPurchaseTokenClearAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object preferences;

    public StoredPurchaseTokenClearAction(int arity, Continuation<Unit> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each bound instance gets arity 2 and the caller's continuation, so the unbound one can
        // be reused.
        StoredPurchaseTokenClearAction action = new StoredPurchaseTokenClearAction(2, (Continuation<Unit>) continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to MutablePreferences, failing with ClassCastException otherwise, before the
        // removal.
        StoredPurchaseTokenClearAction action = (StoredPurchaseTokenClearAction) create((MutablePreferences) obj, (Continuation<?>) obj2);
        Unit units = Unit.INSTANCE;
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result arriving here is rethrown, so no entry is removed; invoke itself always
        // passes Unit.
        ResultKt.throwOnFailure(data);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key_latest = PreferenceKeys.selectedOptionKey;
        mutablePreferences.remove(PreferenceKeys.storedPurchaseTokenKey);
        return Unit.INSTANCE;
    }
}
