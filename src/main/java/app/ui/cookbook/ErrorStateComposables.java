package app.ui.cookbook;

public abstract class ErrorStateComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorStateLambda;

    static {
        ScreenContentLambda composable = ScreenContentLambda.errorStateContent;
        // Wraps the shared kind-0 instance, so no new lambda is created per use.
        errorStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1837530834, false, composable);
    }
}
