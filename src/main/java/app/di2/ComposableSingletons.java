package app.di2;

/**
 * Both instances are built once when the class loads and are shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final n0.c_2 firstComposable;
    public static final n0.c_2 secondComposable;

    static {
        n0.c_2 composableLambda = new n0.c_2(1483541557, PrefName.firstLambda, false);
        firstComposable = composableLambda;
        n0.c_2 composableLambda2 = new n0.c_2(595218852, PrefName.secondLambda, false);
        secondComposable = composableLambda2;
    }

}
