package app.ui.cookbook;

public abstract class ErrorStateComposables {
    public static final n0.c_2 errorStateLambda;

    static {
        ScreenContentLambda composable = ScreenContentLambda.errorStateContent;
        // Wraps the shared kind-0 instance, so no new lambda is created per use.
        errorStateLambda = new n0.c_2(1837530834, composable, false);
    }
}
