package app.screens.settings;

import app.settings.ManageSubscriptionScreenKt;
import app.settings.SubscriptionPlatform;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * The body of a navigation destination. Kind 0 renders for SubscriptionPlatform.GOOGLE, and any
 * other kind renders for SubscriptionPlatform.APPLE, with the same onBack and navController.
 */
public final class PlatformScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Object> {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Function0 onBack;

    public PlatformScreenContent(Function0 onBack, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changedFlags) {
        switch (this.kind) {
            case 0:
                // The composable arguments are checked before anything renders.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(SubscriptionPlatform.GOOGLE, this.onBack, this.navController, composer, 6);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(SubscriptionPlatform.APPLE, this.onBack, this.navController, composer, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
