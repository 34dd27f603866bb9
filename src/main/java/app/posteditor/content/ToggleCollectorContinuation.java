package app.postEditor.content;

import O7.C_2;

/**
 * Coroutine block that never suspends. It hands the three captured flags to onToggle in the order
 * one, two, three.
 */
public final class ToggleCollectorContinuation extends t7.j_2 implements C7.d_2 {
    public final boolean $flagOne;
    public final boolean $flagThree;
    public final boolean $flagTwo;
    public final C7.e_2 $onToggle;

    public ToggleCollectorContinuation(C7.e_2 onToggle, boolean z, boolean z2, boolean z3, r7.d_2 continuation) {
        super(2, continuation);
        this.$onToggle = onToggle;
        this.$flagOne = z;
        this.$flagTwo = z2;
        this.$flagThree = z3;
    }

    @Override
    public final r7.d_2 create(Object obj, r7.d_2 continuation) {
        // The captured callback and flags are copied into a new instance, so each run gets its own
        // continuation.
        ToggleCollectorContinuation toggleCollectorContinuation = new ToggleCollectorContinuation(this.$onToggle, this.$flagOne, this.$flagTwo, this.$flagThree, continuation);
        return toggleCollectorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleCollectorContinuation) create((C_2) obj, (r7.d_2) obj2)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        // h0 gets the incoming result first; the callback runs only if that call returns normally.
        Y2.g_2.h0(obj);
        this.$onToggle.invoke(Boolean.valueOf(this.$flagOne), Boolean.valueOf(this.$flagTwo), Boolean.valueOf(this.$flagThree));
        return n7.C_2.a;
    }
}
