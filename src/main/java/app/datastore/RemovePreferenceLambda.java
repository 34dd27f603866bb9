/*
 * Edit block that removes AuthTokenStore.AUTH_TOKEN_KEY from the MutablePreferences it is given.
 * invoke passes the preferences to create, which stores them in values on a new instance, then
 * runs invokeSuspend with Unit and returns Unit. Any value under that key is dropped, and other
 * keys are left as they were.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes the auth token key from the mutable preferences.
 */
public final class RemovePreferenceLambda extends SuspendLambda implements Function2 {

    public RemovePreferenceLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance is built with arity 2, whatever i this instance was given.
        RemovePreferenceLambda lambda = new RemovePreferenceLambda(2, continuation);
        lambda.values = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        RemovePreferenceLambda lambda = (RemovePreferenceLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result is a failure, before any change is made
        // to the preferences.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) values).remove(AuthTokenStore.AUTH_TOKEN_KEY);
        return Unit.INSTANCE;
    }

    /** (MutablePreferences) values */
    public Object values;
}
