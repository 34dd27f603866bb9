/*
 * Continuation for a suspending showSnackbar call: when resumed it stores the result, flags its
 * label and calls showSnackbar again with itself, so the call continues from its saved state.
 */
package app.di2;

import app.screens.settings.SettingsFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SettingsFlowCollector delegate;
    public final SettingsFlowCollector function;
    public int label;
    public ProgressHandler state;
    public Object result;

    public SuspendCallContinuation(SettingsFlowCollector function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed after a suspension.
        this.label |= 0x80000000;
        // The call receives this continuation, which carries the label and result it resumes from.
        return this.function.showSnackbar(null, this);
    }
}
