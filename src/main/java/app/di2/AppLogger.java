package app.di2;

import R7.e0_2;
import R7.r0_2;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * The flow starts at null. Each log call replaces the value with a new snackbar, so collectors
     * only see the latest one.
     */
    public static final r0_2 logger = e0_2.c(null);

    public static void logInfo(String str) {
        RMSnackbar rMSnackbar = new RMSnackbar(str, SnackbarType.INFO, 12);
        r0_2 stateFlowImpl = logger;
        stateFlowImpl.getClass();
        stateFlowImpl.j(null, rMSnackbar);
    }

    public static void logWarning(String str) {
        // Uses the same flow as logInfo and differs only in the snackbar type and the int
        // argument.
        RMSnackbar rMSnackbar = new RMSnackbar(str, SnackbarType.WARNING, 4);
        r0_2 stateFlowImpl = logger;
        stateFlowImpl.getClass();
        stateFlowImpl.j(null, rMSnackbar);
    }
}
