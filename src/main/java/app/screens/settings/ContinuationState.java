/*
 * Holds the saved collector, a saved long, the resume result and a step label for
 * SettingsFlowCollector.refreshUserIfStale, and on resume stores the result and calls that method
 * again, passing itself.
 */
package app.screens.settings;

public final class ContinuationState extends t7.c_2 {
    public final SettingsFlowCollector parent;
    public SettingsFlowCollector savedCollector;
    public long savedLong;
    public Object result;
    public int label;

    public ContinuationState(SettingsFlowCollector parent, r7.d_2 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resumed before re-entering it.
        this.label = this.label | Integer.MIN_VALUE;
        // The same ContinuationState goes back in, so the fields saved before suspending are still
        // there when refreshUserIfStale runs again.
        return this.parent.refreshUserIfStale(false, this);
    }
}
