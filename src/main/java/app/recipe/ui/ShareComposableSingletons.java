package app.recipe.ui;

import n0.c_2;

public abstract class ShareComposableSingletons {
    public static final c_2 logoComposable;
    public static final c_2 closeComposable;

    static {
        ShareLogoComposable shareLogoComposable = ShareLogoComposable.logoLambda;
        logoComposable = new c_2(956088678, shareLogoComposable, false);
        ShareLogoComposable shareLogoComposable2 = ShareLogoComposable.closeLambda;
        closeComposable = new c_2(-1270239565, shareLogoComposable2, false);
    }
}
