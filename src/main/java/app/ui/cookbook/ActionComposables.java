/*
 * Wraps the shared actionContent and footerContent instances of ScreenContentLambda in
 * ComposableLambdaImpl objects once, at class initialization, for callers to share.
 */
package app.ui.cookbook;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class ActionComposables {
    public static final ComposableLambdaImpl actionLambdaPrimary;
    public static final ComposableLambdaImpl actionLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.actionContent;
        // The int is the group key, and false marks the lambda untracked.
        actionLambdaPrimary = new ComposableLambdaImpl(863484455, false, composable);
        ScreenContentLambda composable1 = ScreenContentLambda.footerContent;
        actionLambdaSecondary = new ComposableLambdaImpl(-1605847064, false, composable1);
    }
}
