/*
 * Suspend block that returns whatever the owner's store.read() returns. invoke makes a fresh
 * instance through create, runs invokeSuspend with Unit at once, and returns the result as is. The
 * first argument of invoke is cast but not stored.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that returns the result of the owner's store read.
 */
public final class OwnerTriggerLambda extends SuspendLambda implements Function2 {

    public OwnerTriggerLambda(PurchaseConversionSend sender, Continuation continuation) {
        // The sender is the only captured value; create copies it into every new instance.
        super(2, continuation);
        owner = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerTriggerLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerTriggerLambda) create((O7.C_2) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        // read() is called without a continuation, so its value is handed straight back to the
        // caller of invoke.
        return owner.store.read();
    }

    public final PurchaseConversionSend owner;
}
