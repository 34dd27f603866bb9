/*
 * Suspend block that returns whatever the owner's store.read() returns. invoke creates a fresh
 * instance through create, runs invokeSuspend with Unit immediately, and returns its result
 * unchanged. The first argument of invoke is only cast, not kept.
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
public final class OwnerRefreshLambda extends SuspendLambda implements Function2 {

    public OwnerRefreshLambda(PurchaseConversionSend sender, Continuation continuation) {
        // The owner is the only captured value; create passes it on to each new instance.
        super(2, continuation);
        owner = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerRefreshLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerRefreshLambda) create((O7.C_2) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        // read() receives no continuation, so its return value goes straight back through invoke
        // in one step.
        return owner.store.read();
    }

    public final PurchaseConversionSend owner;
}
