/*
 * Edit block that stores the captured string under AuthTokenStore.AUTH_TOKEN_KEY in the
 * MutablePreferences it receives. invoke calls create, which copies value into a new instance and
 * attaches the preferences, then runs invokeSuspend with Unit and returns Unit. An existing entry
 * under that key is replaced.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the given value under the auth token key in the mutable preferences.
 */
public final class SetPreferenceLambda extends SuspendLambda implements Function2 {

    public SetPreferenceLambda(String str, Continuation cont) {
        super(2, cont);
        value = str;
    }

    public final Continuation create(Object obj, Continuation cont) {
        // The new instance keeps the same string; only the preferences object differs from one
        // call to the next.
        SetPreferenceLambda lambda = new SetPreferenceLambda(value, cont);
        lambda.preferences = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj1) {
        SetPreferenceLambda lambda = (SetPreferenceLambda) create((MutablePreferences) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the write, so nothing is stored in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) preferences).set(AuthTokenStore.AUTH_TOKEN_KEY, value);
        return Unit.INSTANCE;
    }

    public final String value;
    /** (MutablePreferences) preferences */
    public Object preferences;
}
