package app.di2;

/**
 * Built once when the class loads. ScreenContent kind 0 reads firstComposable.
 */
public abstract class NavComposables {
    public static final n0.c_2 firstComposable;
    public static final n0.c_2 secondComposable;

    static {
        n0.c_2 composableLambda = new n0.c_2(-112430335, FocusedFieldState.lambda, false);
        firstComposable = composableLambda;
        n0.c_2 composableLambda2 = new n0.c_2(129803798, PrefName.thirdLambda, false);
        secondComposable = composableLambda2;
    }

}
