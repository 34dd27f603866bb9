/*
 * Serves as the composable body of a navigation destination: invoke takes the animated scope, the
 * back stack entry, the composer and the changed flags as untyped objects, casts them, checks
 * them, and then draws the manage-subscription screen. The onBack callback and navController given
 * to the constructor go through unchanged to the screen, which is drawn again on each invoke.
 */
package app.screens.settings;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import app.settings.SubscriptionPlatform;
import app.settings.ManageSubscriptionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The body of a navigation destination. Kind 0 renders for SubscriptionPlatform.GOOGLE, and any other
 * kind renders for SubscriptionPlatform.APPLE, with the same onBack and navController.
 */
public final class PlatformScreenContent implements Function4 {
    public final int kind;
    public final NavHostController navController;
    public final Function0 onBack;

    /**
     * Kind is stored as given; any value other than 0 selects the second branch.
     */
    public PlatformScreenContent(Function0 onBack, NavHostController navController, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // The casts run when the argument list is built, so a scope that is not an
                // AnimatedContentScope or an entry that is not a NavBackStackEntry throws before
                // the check. The strings are the parameter names used by the check.
                DestinationArgs.checkComposableArgs((Number) changedFlags, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(SubscriptionPlatform.GOOGLE, this.onBack, this.navController, (Composer) composer, 6);
                return Unit.INSTANCE;
            default:
                DestinationArgs.checkComposableArgs((Number) changedFlags, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(SubscriptionPlatform.APPLE, this.onBack, this.navController, (Composer) composer, 6);
                return Unit.INSTANCE;
        }
    }
}
