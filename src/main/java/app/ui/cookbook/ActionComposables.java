package app.ui.cookbook;

public abstract class ActionComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl actionLambdaPrimary;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl actionLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.actionContent;
        // The primary wrapper uses kind 3 and the secondary kind 4, both shared static instances.
        actionLambdaPrimary = new androidx.compose.runtime.internal.ComposableLambdaImpl(863484455, false, composable);
        ScreenContentLambda composable1 = ScreenContentLambda.footerContent;
        actionLambdaSecondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1605847064, false, composable1);
    }
}
