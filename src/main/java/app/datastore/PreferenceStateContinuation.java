/*
 * Continuation that resumes AuthTokenStore.storeFirebaseToken: invokeSuspend records the result,
 * marks label's top bit, and calls storeFirebaseToken with itself.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthTokenStore#storeFirebaseToken}.
 */
public final class PreferenceStateContinuation extends ContinuationImpl {

    public PreferenceStateContinuation(AuthTokenStore authtoken, ContinuationImpl continuation) {
        super(continuation);
        owner = authtoken;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit keeps the low bits of label; e.g. 2 becomes 0x80000002.
        label |= 0x80000000;
        return owner.storeFirebaseToken(this);
    }

    public AuthTokenStore state;
    public Object result;
    public int label;
    public final AuthTokenStore owner;
}
