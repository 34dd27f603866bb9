package app.ui.cookbook;

public abstract class TitleComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambdaPrimary;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.titleContent;
        // Both wrappers reuse shared instances: the primary one uses kind 1, the secondary one
        // kind 2.
        titleLambdaPrimary = new androidx.compose.runtime.internal.ComposableLambdaImpl(1060995007, false, composable);
        ScreenContentLambda composable1 = ScreenContentLambda.subtitleContent;
        titleLambdaSecondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(1962062942, false, composable1);
    }
}
