/*
 * Resume frame for IndexedCollector.emit; unlike the others it accepts any Continuation as its
 * completion, and resuming stores the value, flags label and calls emit(null, this).
 */
package app.cookbooks;

import app.datastore.IndexedCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookbookTimestampUpdateStep1Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector owner;

    public CookbookTimestampUpdateStep1Continuation(IndexedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Overwritten on each resume; only the latest delivered value is kept.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
