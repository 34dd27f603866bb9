/*
 * Wraps each shared NavIconContent instance in a ComposableLambdaImpl with a fixed key and
 * tracking off, so callers reuse the same three lambda objects.
 */
package app.cookbook.ui;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class NavIconLambdas {
    public static final ComposableLambdaImpl backLambda = new ComposableLambdaImpl(-1610615454, false, NavIconContent.backIcon);
    public static final ComposableLambdaImpl closeLambda = new ComposableLambdaImpl(114792988, false, NavIconContent.closeIcon);
    public static final ComposableLambdaImpl logoLambda = new ComposableLambdaImpl(-1615634679, false, NavIconContent.logoIcon);
}
