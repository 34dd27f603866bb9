/*
 * Wraps ScreenContentLambda.errorStateContent once, at class initialization, in an untracked
 * ComposableLambdaImpl that callers share.
 */
package app.ui.cookbook;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class ErrorStateComposables {
    public static final ComposableLambdaImpl errorStateLambda;

    static {
        ScreenContentLambda composable = ScreenContentLambda.errorStateContent;
        errorStateLambda = new ComposableLambdaImpl(1837530834, false, composable);
    }
}
