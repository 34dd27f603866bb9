/*
 * Preference edit step that stores a fixed int under OnboardingKeys.stepKey. The value is captured
 * at construction and copied into each instance that create binds to a MutablePreferences; invoke
 * then runs the body at once, which writes the value and returns Unit without suspending.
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

public final class RatingRequestCountSetAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final int value;

    public Object preferences;

    public RatingRequestCountSetAction(int value, Continuation<Unit> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies value so the bound instance writes the same number as this one.
        RatingRequestCountSetAction action = new RatingRequestCountSetAction(value, (Continuation<Unit>) continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a MutablePreferences, before any write.
        RatingRequestCountSetAction action = (RatingRequestCountSetAction) create((MutablePreferences) obj, (Continuation<?>) obj2);
        Unit units = Unit.INSTANCE;
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key_latest = OnboardingKeys.stepKey;
        // Autoboxed for the Integer-typed key; e.g. value 3 stores 3, replacing any earlier
        // number.
        Integer i = value;
        mutablePreferences.set(OnboardingKeys.stepKey, i);
        return Unit.INSTANCE;
    }
}
