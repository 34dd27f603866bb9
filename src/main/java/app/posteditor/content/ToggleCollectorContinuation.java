/*
 * Coroutine body that calls onToggle once with three booleans captured at construction. create
 * rebuilds the instance with the same callback and flags for a new continuation. invoke runs it
 * straight away with Unit.INSTANCE, and the body never suspends.
 */
package app.postEditor.content;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ToggleCollectorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $flagOne;
    public final boolean $flagThree;
    public final boolean $flagTwo;
    public final Function3 $onToggle;

    /**
     * The flags are forwarded in constructor order: z becomes onToggle's first argument, z2 its
     * second and z3 its third.
     */
    public ToggleCollectorContinuation(Function3 onToggle, boolean z, boolean z2, boolean z3, Continuation continuation) {
        super(2, continuation);
        this.$onToggle = onToggle;
        this.$flagOne = z;
        this.$flagTwo = z2;
        this.$flagThree = z3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleCollectorContinuation toggleCollectorContinuation = new ToggleCollectorContinuation(this.$onToggle, this.$flagOne, this.$flagTwo, this.$flagThree, continuation);
        return toggleCollectorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleCollectorContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so onToggle is not called in that case.
        ResultKt.throwOnFailure(obj);
        this.$onToggle.invoke(Boolean.valueOf(this.$flagOne), Boolean.valueOf(this.$flagTwo), Boolean.valueOf(this.$flagThree));
        return Unit.INSTANCE;
    }
}
