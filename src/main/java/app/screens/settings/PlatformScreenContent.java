package app.screens.settings;

import screens.Platform;
import app.support.Utils;

import kotlin.jvm.functions.Function0;

/**
 * The body of a navigation destination. Kind 0 renders for Platform.ANDROID, and any other kind
 * renders for Platform.IOS, with the same onBack and navController.
 */
public final class PlatformScreenContent implements C7.f_2 {
    public final int kind;
    public final p2.y_2 navController;
    public final Function0 onBack;

    public PlatformScreenContent(Function0 onBack, p2.y_2 navController, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object c(Object scope, Object entry, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // The composable arguments are checked before anything renders.
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                android.support.v4.media.session.b_2.i(Platform.ANDROID, this.onBack, this.navController, (f0.l_2) composer, 6);
                return n7.C_2.a;
            default:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                android.support.v4.media.session.b_2.i(Platform.IOS, this.onBack, this.navController, (f0.l_2) composer, 6);
                return n7.C_2.a;
        }
    }
}
