/*
 * Continuation that resumes AuthTokenStore.fetchFirebaseToken: invokeSuspend records the resumed
 * result, sets the top bit of label, and calls fetchFirebaseToken with itself as the continuation.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link AuthTokenStore#fetchFirebaseToken}. */
public final class PreferenceKeyContinuation extends ContinuationImpl {

    /**
     * owner is the store whose fetchFirebaseToken is called again; the parent continuation goes to
     * ContinuationImpl.
     */
    public PreferenceKeyContinuation(AuthTokenStore store, ContinuationImpl continuation) {
        super(continuation);
        owner = store;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        Preferences.Key key = AuthTokenStore.AUTH_TOKEN_KEY;
        return owner.fetchFirebaseToken(this);
    }

    public Object result;
    public int label;
    public final AuthTokenStore owner;
}
