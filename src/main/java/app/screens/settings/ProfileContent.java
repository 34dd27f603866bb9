/*
 * Acts as the composable body for three settings destinations, picked by kind: language settings
 * (0), subscriptions (1) and the profile screen (any other). Each call checks the arguments, reads
 * the current user from userState and passes that user, onBack and navController to the chosen
 * screen, then returns n7.C_2.a.
 */
package app.screens.settings;

import profile.ProfileScreenKt;
import app.settings.SubscriptionsScreenKt;
import app.support.Utils;
import app.ui2.ComposeHelpers;

import com.pellafen.domain.model.RMUser;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

public final class ProfileContent implements C7.f_2 {
    public final int kind;
    public final p2.y_2 navController;
    public final Function0 onBack;
    public final b0_2 userState;

    /**
     * The same userState, onBack and navController serve every kind; only kind decides which
     * screen is drawn.
     */
    public ProfileContent(b0_2 userState, Function0 onBack, p2.y_2 navController, int kind) {
        this.kind = kind;
        this.userState = userState;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object c(Object scope, Object entry, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                // The user is read anew on every call rather than saved when the object is built,
                // so each call draws whatever user the state holds at that moment.
                RMUser rMUser = (RMUser) this.userState.getValue();
                ComposeHelpers.LanguageSettings(rMUser, this.onBack, this.navController, null, (f0.l_2) composer, 0);
                return n7.C_2.a;
            case 1:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                SubscriptionsScreenKt.SubscriptionsScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, null, (f0.l_2) composer, 0);
                return n7.C_2.a;
            default:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                ProfileScreenKt.ProfileScreen((RMUser) this.userState.getValue(), this.onBack, this.navController, (f0.l_2) composer, 0);
                return n7.C_2.a;
        }
    }
}
