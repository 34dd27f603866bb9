package app.screens3;

import app.datastore.IndexedCollector;
import continuations.Continuation;

import internal.SuspendContinuation;

public final class EmitContinuation extends SuspendContinuation {
    public final IndexedCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells emit this call resumes a suspended run, so it picks up from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
