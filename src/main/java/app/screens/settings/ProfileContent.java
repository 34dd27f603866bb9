package app.screens.settings;

import profile.ProfileScreenKt;
import app.settings.SubscriptionsScreenKt;
import app.support.Utils;
import app.ui2.ComposeHelpers;

import com.pellafen.domain.model.RMUser;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The bodies of navigation destinations. Kind 0 shows language settings, kind 1 shows
 * subscriptions, and any other kind shows the profile.
 */
public final class ProfileContent implements C7.f_2 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Function0 onBack;
    public final androidx.compose.runtime.MutableState userState;

    public ProfileContent(androidx.compose.runtime.MutableState userState, Function0 onBack, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.userState = userState;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object c(Object scope, Object entry, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Utils.checkComposableArgs((Number) changedFlags, (androidx.compose.animation.AnimatedContentScope) scope, "$this$composable", (androidx.navigation.NavBackStackEntry) entry, "it");
                // The user is read from userState on every call, not captured when the object is
                // built, so each render gets the current value.
                RMUser rMUser = (RMUser) this.userState.getValue();
                ComposeHelpers.LanguageSettings(rMUser, this.onBack, this.navController, null, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Utils.checkComposableArgs((Number) changedFlags, (androidx.compose.animation.AnimatedContentScope) scope, "$this$composable", (androidx.navigation.NavBackStackEntry) entry, "it");
                SubscriptionsScreenKt.SubscriptionsScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, null, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Utils.checkComposableArgs((Number) changedFlags, (androidx.compose.animation.AnimatedContentScope) scope, "$this$composable", (androidx.navigation.NavBackStackEntry) entry, "it");
                ProfileScreenKt.ProfileScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
