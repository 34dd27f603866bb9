package app.di2;

/**
 * Both instances are built once when the class loads and are shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondComposable;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1483541557, false, PrefName.firstLambda);
        firstComposable = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(595218852, false, PrefName.secondLambda);
        secondComposable = composableLambda2;
    }

}
