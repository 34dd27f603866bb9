package app.recipe.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShareComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logoComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeComposable;

    static {
        ShareLogoComposable shareLogoComposable = ShareLogoComposable.logoLambda;
        logoComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(956088678, false, shareLogoComposable);
        ShareLogoComposable shareLogoComposable2 = ShareLogoComposable.closeLambda;
        closeComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1270239565, false, shareLogoComposable2);
    }
}
