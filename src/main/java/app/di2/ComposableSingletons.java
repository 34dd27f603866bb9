package app.di2;

/**
 * Both instances are built once when the class loads and are shared by every caller:
 * firstComposable is the splash on its own (AppContent kind 0), secondComposable the activity's
 * content, the app theme around the full shell (AppContent kind 1).
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1483541557, false, AppContent.firstComposable);
        firstComposable = composableLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(595218852, false, AppContent.secondComposable);
        secondComposable = composableLambda2;
    }

}
