package app.ui.cookbook;

public abstract class TitleComposables {

    public static final n0.c_2 titleLambdaPrimary;
    public static final n0.c_2 titleLambdaSecondary;

    static {
        ScreenContentLambda composable = ScreenContentLambda.titleContent;
        // Both wrappers reuse shared instances: the primary one uses kind 1, the secondary one
        // kind 2.
        titleLambdaPrimary = new n0.c_2(1060995007, composable, false);
        ScreenContentLambda composable1 = ScreenContentLambda.subtitleContent;
        titleLambdaSecondary = new n0.c_2(1962062942, composable1, false);
    }
}
