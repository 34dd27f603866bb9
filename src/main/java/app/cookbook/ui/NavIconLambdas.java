package app.cookbook.ui;

/**
 * Each wraps one shared NavIconContent. StepActionSurface kind 0 draws backLambda.
 */
public abstract class NavIconLambdas {
    public static final n0.c_2 backLambda = new n0.c_2(-1610615454, NavIconContent.backIcon, false);
    public static final n0.c_2 closeLambda = new n0.c_2(114792988, NavIconContent.closeIcon, false);
    public static final n0.c_2 logoLambda = new n0.c_2(-1615634679, NavIconContent.logoIcon, false);
}
