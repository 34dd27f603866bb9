package app.ui.cookbook;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class TitleComposables {

    public static final ComposableLambdaImpl titleLambdaPrimary;
    public static final ComposableLambdaImpl titleLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.titleContent;
        // Both wrappers reuse shared instances: the primary one uses kind 1, the secondary one
        // kind 2.
        titleLambdaPrimary = new ComposableLambdaImpl(1060995007, false, composable);
        ScreenContentLambda composable1 = ScreenContentLambda.subtitleContent;
        titleLambdaSecondary = new ComposableLambdaImpl(1962062942, false, composable1);
    }
}
