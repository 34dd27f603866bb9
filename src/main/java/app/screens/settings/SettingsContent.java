/*
 * Acts as the composable body for two settings destinations: the profile edit screen (kind 0) and
 * the account email screen (kind 1). Before drawing, each branch builds the view model callbacks
 * the screen needs and keeps them in the composer, building new ones only when the view model
 * changes or nothing is stored yet. The user comes from userState at call time, while onBack and
 * navController go through as given.
 */
package app.screens.settings;

import references.ViewModelCallbacks;
import app.settings.ProfileScreens;
import app.support.Utils;
import app.ui4.ComposeScreens;

import com.pellafen.domain.model.RMUser;
import com.pellafen.screens.settings.RMSettingsViewModel;

import f0.W;
import f0.b0_2;

import kotlin.jvm.functions.Function0;

public final class SettingsContent implements C7.f_2 {
    public final int kind;
    public final p2.y_2 navController;
    public final Function0 onBack;
    public final b0_2 userState;
    public final RMSettingsViewModel viewModel;

    /**
     * Sets kind 0. It matches the other constructor except for argument order, so the order picks
     * the screen.
     */
    public SettingsContent(b0_2 userState, RMSettingsViewModel viewModel, Function0 onBack, p2.y_2 navController) {
        this.kind = 0;
        this.userState = userState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    /**
     * Sets kind 1, the email branch.
     */
    public SettingsContent(b0_2 userState, Function0 onBack, p2.y_2 navController, RMSettingsViewModel viewModel) {
        this.kind = 1;
        this.userState = userState;
        this.onBack = onBack;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object scope, Object entry, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                RMUser rMUser = (RMUser) this.userState.getValue();
                f0.p_2 composerImpl = (f0.p_2) composer;
                // Each callback is remembered and only recreated when the view model changes.
                composerImpl.X(605567223);
                RMSettingsViewModel rMSettingsViewModel = this.viewModel;
                // The boolean from i(viewModel) and the check of L()'s result against f0.k_2.a
                // decide between reusing the stored object and building a new one.
                boolean changed = composerImpl.i(rMSettingsViewModel);
                Object remembered = composerImpl.L();
                W emptyValue = f0.k_2.a;
                // A new object is built when the view model has changed or the stored slot still
                // holds the f0.k_2.a marker; in every other case the earlier object is reused.
                if (changed || remembered == emptyValue) {
                    // The descriptor string names uploadAndGetImage as taking a byte array and a
                    // Function1 and returning void.
                    remembered = new ViewModelCallbacks(2, (Object) rMSettingsViewModel, RMSettingsViewModel.class, "uploadAndGetImage", "uploadAndGetImage([BLkotlin/jvm/functions/Function1;)V", 0, 2);
                    composerImpl.i0(remembered);
                }
                J7.e_2 stepCallbacks = (J7.e_2) remembered;
                composerImpl.p(false);
                composerImpl.X(605573368);
                boolean changed2 = composerImpl.i(rMSettingsViewModel);
                Object remembered2 = composerImpl.L();
                if (changed2 || remembered2 == emptyValue) {
                    // The descriptor names saveProfileChanges as taking four Strings and a
                    // Function0.
                    remembered2 = new ProfileUpdateRef(5, rMSettingsViewModel, RMSettingsViewModel.class, "saveProfileChanges", "saveProfileChanges(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0, 0);
                    composerImpl.i0(remembered2);
                }
                J7.e_2 stepCallbacks2 = (J7.e_2) remembered2;
                composerImpl.p(false);
                composerImpl.X(605569642);
                boolean changed3 = composerImpl.i(rMSettingsViewModel);
                Object remembered3 = composerImpl.L();
                if (changed3 || remembered3 == emptyValue) {
                    // Unlike the two above, this callback is a SettingsValidationLambda that wraps
                    // the view model, not a method reference.
                    remembered3 = new SettingsValidationLambda(rMSettingsViewModel, 0);
                    composerImpl.i0(remembered3);
                }
                C7.b_2 function1 = (C7.b_2) remembered3;
                composerImpl.p(false);
                // The remembered objects are cast once more to the function types
                // ProfileEditScreen expects; an object of another type would throw
                // ClassCastException here.
                C7.d_2 uploadImage = (C7.d_2) stepCallbacks;
                C7.g_2 saveProfile = (C7.g_2) stepCallbacks2;
                ProfileScreens.ProfileEditScreen(rMUser, this.onBack, this.navController, function1, uploadImage, saveProfile, (f0.l_2) composer, 0);
                return n7.C_2.a;
            default:
                Utils.checkComposableArgs((Number) changedFlags, (z.i_2) scope, "$this$composable", (p2.j_2) entry, "it");
                RMUser rMUser2 = (RMUser) this.userState.getValue();
                f0.p_2 composerImpl2 = (f0.p_2) composer;
                composerImpl2.X(605618865);
                RMSettingsViewModel rMSettingsViewModel2 = this.viewModel;
                boolean changed4 = composerImpl2.i(rMSettingsViewModel2);
                Object remembered4 = composerImpl2.L();
                if (changed4 || remembered4 == f0.k_2.a) {
                    // The same remembering steps as in kind 0, with one callback; the descriptor
                    // names updateEmail as taking two Strings and three Function0s.
                    remembered4 = new ProfileUpdateRef(5, rMSettingsViewModel2, RMSettingsViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0, 1);
                    composerImpl2.i0(remembered4);
                }
                J7.e_2 stepCallbacks3 = (J7.e_2) remembered4;
                composerImpl2.p(false);
                C7.g_2 updateEmail = (C7.g_2) stepCallbacks3;
                ComposeScreens.AccountEmailScreen(rMUser2, this.onBack, this.navController, updateEmail, (f0.l_2) composer, 0);
                return n7.C_2.a;
        }
    }
}
