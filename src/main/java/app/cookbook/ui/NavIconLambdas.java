package app.cookbook.ui;

/**
 * Each wraps one shared NavIconContent. StepActionSurface kind 0 draws backLambda.
 */
public abstract class NavIconLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1610615454, false, NavIconContent.backIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(114792988, false, NavIconContent.closeIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logoLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1615634679, false, NavIconContent.logoIcon);
}
