package app.di2;

/**
 * Built once when the class loads. ScreenContent kind 0 reads firstComposable (the app shell's
 * snackbar); AppContent kind 1 reads secondComposable (the full shell, AppContent kind 2).
 */
public abstract class NavComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-112430335, false, SnackbarItem.INSTANCE);
        firstComposable = composableLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(129803798, false, AppContent.thirdComposable);
        secondComposable = composableLambda2;
    }

}
