/*
 * Preference edit step that deletes the entry under OnboardingKeys.stepKey. invoke binds a new
 * instance to the given MutablePreferences through create and runs its body immediately; the body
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

import onboarding.OnboardingKeys;

public final class RatingRequestCountClearAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object preferences;

    public RatingRequestCountClearAction(int arity, Continuation<Unit> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Every copy is built with arity 2 and the continuation passed in, leaving the original
        // instance unbound.
        RatingRequestCountClearAction action = new RatingRequestCountClearAction(2, (Continuation<Unit>) continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-MutablePreferences argument fails with ClassCastException here, before anything is
        // removed.
        RatingRequestCountClearAction action = (RatingRequestCountClearAction) create((MutablePreferences) obj, (Continuation<?>) obj2);
        Unit units = Unit.INSTANCE;
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path only Unit arrives, so this check passes; a failed Result would be
        // rethrown before any edit.
        ResultKt.throwOnFailure(data);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key_latest = OnboardingKeys.stepKey;
        mutablePreferences.remove(OnboardingKeys.stepKey);
        return Unit.INSTANCE;
    }
}
