package app.cookbook;

import composable.ComposableBlock;

/**
 * errorBar wraps the text instance and backBar wraps the back-icon instance. Both are built once,
 * when the class loads.
 */
public abstract class ScreenComposables {
    public static final ComposableBlock backBar;
    public static final ComposableBlock errorBar;

    static {
        ErrorOrBackLambda errorOrBackLambda;
        ErrorOrBackLambda errorOrBackLambda2;
        errorOrBackLambda = ErrorOrBackLambda.titleInstance;
        errorBar = new ComposableBlock(247521653, errorOrBackLambda, false);
        errorOrBackLambda2 = ErrorOrBackLambda.backInstance;
        backBar = new ComposableBlock(-1660841451, errorOrBackLambda2, false);
    }
}
