/*
 * Builds two composable lambdas once, when the class loads, wrapping the logo and close-icon
 * instances of ShareLogoComposable under fixed keys.
 */
package app.recipe.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShareComposableSingletons {
    public static final ComposableLambdaImpl logoComposable;
    public static final ComposableLambdaImpl closeComposable;

    static {
        ShareLogoComposable shareLogoComposable = ShareLogoComposable.logoLambda;
        logoComposable = new ComposableLambdaImpl(956088678, false, shareLogoComposable);
        ShareLogoComposable shareLogoComposable2 = ShareLogoComposable.closeLambda;
        closeComposable = new ComposableLambdaImpl(-1270239565, false, shareLogoComposable2);
    }
}
