/*
 * Preference edit step that writes a token string, captured at construction, under
 * storedPurchaseTokenKey. create copies that string into a new instance bound to the given
 * MutablePreferences, and invoke runs it at once; the write replaces any earlier token and the
 * body returns Unit without suspending.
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

public final class StoredPurchaseTokenSetAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final String value;

    public Object preferences;

    public StoredPurchaseTokenSetAction(String value, Continuation<Unit> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy carries the same value, so every bound instance writes the same token.
        StoredPurchaseTokenSetAction action = new StoredPurchaseTokenSetAction(value, (Continuation<Unit>) continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a MutablePreferences, or a ClassCastException is thrown before any write.
        StoredPurchaseTokenSetAction action = (StoredPurchaseTokenSetAction) create((MutablePreferences) obj, (Continuation<?>) obj2);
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
        // Only the token key changes; other entries in the preferences are left as they are.
        mutablePreferences.set(PreferenceKeys.storedPurchaseTokenKey, value);
        return Unit.INSTANCE;
    }
}
