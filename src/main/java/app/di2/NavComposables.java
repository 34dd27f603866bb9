package app.di2;

/**
 * Built once when the class loads. ScreenContent kind 0 reads firstComposable.
 */
public abstract class NavComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondComposable;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-112430335, false, FocusedFieldState.lambda);
        firstComposable = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(129803798, false, PrefName.thirdLambda);
        secondComposable = composableLambda2;
    }

}
