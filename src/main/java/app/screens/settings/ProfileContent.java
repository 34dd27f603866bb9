package app.screens.settings;

import app.settings.SubscriptionsScreenKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ComposeHelpers;

import com.pellafen.domain.model.RMUser;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * The bodies of navigation destinations. Kind 0 shows language settings, kind 1 shows
 * subscriptions, and any other kind shows the account page.
 */
public final class ProfileContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Object> {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Function0 onBack;
    public final State userState;

    public ProfileContent(State userState, Function0 onBack, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.userState = userState;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changedFlags) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The user is read from userState on every call, not captured when the object is
                // built, so each render gets the current value.
                RMUser rMUser = (RMUser) this.userState.getValue();
                ComposeHelpers.languageSettingsScreen(rMUser, this.onBack, this.navController, null, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                SubscriptionsScreenKt.SubscriptionsScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, null, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                AccountSettingsScreensKt.AccountScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
