package app.postEditor.content;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that never suspends. It hands the three captured flags to onToggle in the order
 * one, two, three.
 */
public final class ToggleCollectorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $flagOne;
    public final boolean $flagThree;
    public final boolean $flagTwo;
    public final kotlin.jvm.functions.Function3 $onToggle;

    public ToggleCollectorContinuation(kotlin.jvm.functions.Function3 onToggle, boolean z, boolean z2, boolean z3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onToggle = onToggle;
        this.$flagOne = z;
        this.$flagTwo = z2;
        this.$flagThree = z3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured callback and flags are copied into a new instance, so each run gets its own
        // continuation.
        ToggleCollectorContinuation toggleCollectorContinuation = new ToggleCollectorContinuation(this.$onToggle, this.$flagOne, this.$flagTwo, this.$flagThree, continuation);
        return toggleCollectorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleCollectorContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        // h0 gets the incoming result first; the callback runs only if that call returns normally.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$onToggle.invoke(Boolean.valueOf(this.$flagOne), Boolean.valueOf(this.$flagTwo), Boolean.valueOf(this.$flagThree));
        return kotlin.Unit.INSTANCE;
    }
}
