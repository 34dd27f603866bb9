package app.screens3;

import app.datastore.IndexedCollector;
import continuations.Continuation;

import internal.SuspendContinuation;

public final class CollectSuspendContinuation extends SuspendContinuation {
    public final IndexedCollector collector;
    public int label;
    public Object result;

    public CollectSuspendContinuation(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so emit continues from the saved label rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
