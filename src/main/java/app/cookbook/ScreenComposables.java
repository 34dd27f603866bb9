/*
 * Builds two ComposableLambdaImpl wrappers once, in the static initializer: errorBar around
 * ErrorOrBackLambda.titleInstance, the go-back string, and backBar around backInstance, the back
 * arrow icon.
 */
package app.cookbook;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambdaImpl backBar;
    public static final ComposableLambdaImpl errorBar;

    static {
        ErrorOrBackLambda errorOrBackLambda;
        ErrorOrBackLambda errorOrBackLambda2;
        errorOrBackLambda = ErrorOrBackLambda.titleInstance;
        errorBar = new ComposableLambdaImpl(247521653, false, errorOrBackLambda);
        errorOrBackLambda2 = ErrorOrBackLambda.backInstance;
        backBar = new ComposableLambdaImpl(-1660841451, false, errorOrBackLambda2);
    }
}
