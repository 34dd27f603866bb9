/*
 * Suspend block that returns whatever the owner's store.read() returns. invoke creates a fresh
 * instance through create, runs invokeSuspend with Unit at once, and returns its result, so the
 * value from read() passes straight through. The first argument of invoke is only cast, not
 * stored.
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
public final class OwnerCollectLambda extends SuspendLambda implements Function2 {

    /**
     * owner is the only captured value, and create copies it into each new instance.
     */
    public OwnerCollectLambda(PurchaseConversionSend sender, Continuation continuation) {
        super(2, continuation);
        owner = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerCollectLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerCollectLambda) create((O7.C_2) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        // read() takes no continuation here, so its result goes back to the caller exactly as
        // returned, in a single step.
        return owner.store.read();
    }

    public final PurchaseConversionSend owner;
}
