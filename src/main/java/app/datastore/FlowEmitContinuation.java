/*
 * Continuation that resumes PreferenceFlowCollector.emit: invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls emit again with a null value and itself.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link PreferenceFlowCollector#emit}. */
public final class FlowEmitContinuation extends ContinuationImpl {

    public FlowEmitContinuation(PreferenceFlowCollector collector, Continuation continuation) {
        super(continuation);
        flow = collector;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The low bits of label are kept; e.g. label 1 becomes 0x80000001.
        label |= 0x80000000;
        return flow.emit(null, this);
    }

    public Object result;
    public int label;
    public final PreferenceFlowCollector flow;
}
