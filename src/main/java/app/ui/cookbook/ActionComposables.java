package app.ui.cookbook;

public abstract class ActionComposables {
    public static final n0.c_2 actionLambdaPrimary;
    public static final n0.c_2 actionLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.actionContent;
        // The primary wrapper uses kind 3 and the secondary kind 4, both shared static instances.
        actionLambdaPrimary = new n0.c_2(863484455, composable, false);
        ScreenContentLambda composable1 = ScreenContentLambda.footerContent;
        actionLambdaSecondary = new n0.c_2(-1605847064, composable1, false);
    }
}
