package app.di2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * The flow starts at null. Each log call replaces the value with a new snackbar, so collectors
     * only see the latest one.
     */
    public static final MutableStateFlow<RMSnackbar> logger = StateFlowKt.MutableStateFlow(null);

    public static void logInfo(String str) {
        RMSnackbar rMSnackbar = new RMSnackbar(str, NavAction.INFO, null, true);
        MutableStateFlow<RMSnackbar> stateFlowImpl = logger;
        stateFlowImpl.setValue(rMSnackbar);
    }

    public static void logWarning(String str) {
        // Uses the same flow as logInfo and differs only in the snackbar type and the dismiss
        // action.
        RMSnackbar rMSnackbar = new RMSnackbar(str, NavAction.WARNING, null, false);
        MutableStateFlow<RMSnackbar> stateFlowImpl = logger;
        stateFlowImpl.setValue(rMSnackbar);
    }
}
