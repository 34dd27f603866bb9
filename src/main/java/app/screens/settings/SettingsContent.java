package app.screens.settings;

import references.ViewModelCallbacks;
import app.settings.ProfileScreens;
import app.support.Utils;
import app.ui4.ComposeScreens;

import com.pellafen.domain.model.RMUser;
import com.pellafen.screens.settings.RMSettingsViewModel;

import Object;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is profile editing and kind 1 is the account email screen. The two constructors differ
 * only in parameter order, which alone sets the kind, so swapping argument order changes the
 * screen.
 */
public final class SettingsContent implements C7.f_2 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Function0 onBack;
    public final androidx.compose.runtime.MutableState userState;
    public final RMSettingsViewModel viewModel;

    public SettingsContent(androidx.compose.runtime.MutableState userState, RMSettingsViewModel viewModel, Function0 onBack, androidx.navigation.NavHostController navController) {
        this.kind = 0;
        this.userState = userState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    public SettingsContent(androidx.compose.runtime.MutableState userState, Function0 onBack, androidx.navigation.NavHostController navController, RMSettingsViewModel viewModel) {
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
                Utils.checkComposableArgs((Number) changedFlags, (androidx.compose.animation.AnimatedContentScope) scope, "$this$composable", (androidx.navigation.NavBackStackEntry) entry, "it");
                RMUser rMUser = (RMUser) this.userState.getValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Each callback is remembered and only recreated when the view model changes.
                composerImpl.startReplaceGroup(605567223);
                RMSettingsViewModel rMSettingsViewModel = this.viewModel;
                // Each X call opens a group keyed by its constant, and the matching p(false)
                // closes it. The pairs must stay balanced and in this order.
                boolean changed = composerImpl.changedInstance(rMSettingsViewModel);
                Object remembered = composerImpl.rememberedValue();
                Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new reference is built only when the view model differs or nothing is stored
                // yet. Otherwise the stored one is reused, so the screen gets the same instance on
                // each pass.
                if (changed || remembered == emptyValue) {
                    // The name and signature strings must match uploadAndGetImage taking a byte
                    // array and a Function1.
                    remembered = new ViewModelCallbacks(2, (Object) rMSettingsViewModel, RMSettingsViewModel.class, "uploadAndGetImage", "uploadAndGetImage([BLkotlin/jvm/functions/Function1;)V", 0, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                J7.e_2 stepCallbacks = (J7.e_2) remembered;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(605573368);
                boolean changed2 = composerImpl.changedInstance(rMSettingsViewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == emptyValue) {
                    // The signature string must match the five-parameter saveProfileChanges.
                    remembered2 = new ProfileUpdateRef(5, rMSettingsViewModel, RMSettingsViewModel.class, "saveProfileChanges", "saveProfileChanges(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0, 0);
                    composerImpl.updateRememberedValue(remembered2);
                }
                J7.e_2 stepCallbacks2 = (J7.e_2) remembered2;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(605569642);
                boolean changed3 = composerImpl.changedInstance(rMSettingsViewModel);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == emptyValue) {
                    remembered3 = new SettingsValidationLambda(rMSettingsViewModel, 0);
                    composerImpl.updateRememberedValue(remembered3);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered3;
                composerImpl.endReplaceGroup();
                // These casts match the parameters of the bound methods: uploadAndGetImage takes
                // two arguments, and saveProfileChanges takes five.
                kotlin.jvm.functions.Function2 uploadImage = (kotlin.jvm.functions.Function2) stepCallbacks;
                C7.g_2 saveProfile = (C7.g_2) stepCallbacks2;
                ProfileScreens.ProfileEditScreen(rMUser, this.onBack, this.navController, function1, uploadImage, saveProfile, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Utils.checkComposableArgs((Number) changedFlags, (androidx.compose.animation.AnimatedContentScope) scope, "$this$composable", (androidx.navigation.NavBackStackEntry) entry, "it");
                RMUser rMUser2 = (RMUser) this.userState.getValue();
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                // The email update keeps one remembered reference per view model, built the same
                // way as the profile callbacks.
                composerImpl2.startReplaceGroup(605618865);
                RMSettingsViewModel rMSettingsViewModel2 = this.viewModel;
                boolean changed4 = composerImpl2.changedInstance(rMSettingsViewModel2);
                Object remembered4 = composerImpl2.rememberedValue();
                if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered4 = new ProfileUpdateRef(5, rMSettingsViewModel2, RMSettingsViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0, 1);
                    composerImpl2.updateRememberedValue(remembered4);
                }
                J7.e_2 stepCallbacks3 = (J7.e_2) remembered4;
                composerImpl2.endReplaceGroup();
                C7.g_2 updateEmail = (C7.g_2) stepCallbacks3;
                ComposeScreens.AccountEmailScreen(rMUser2, this.onBack, this.navController, updateEmail, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
