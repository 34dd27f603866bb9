package app.screens.settings;

import app.settings.ProfileScreensKt;
import app.ui4.ComposeScreens;

import com.pellafen.domain.model.RMUser;
import com.pellafen.screens.settings.RMSettingsViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 is profile editing and kind 1 is the account email screen. The two constructors differ
 * only in parameter order, which alone sets the kind, so swapping argument order changes the
 * screen.
 */
public final class SettingsContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Object> {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Function0 onBack;
    public final State userState;
    public final RMSettingsViewModel viewModel;

    public SettingsContent(State userState, RMSettingsViewModel viewModel, Function0 onBack, androidx.navigation.NavHostController navController) {
        this.kind = 0;
        this.userState = userState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    public SettingsContent(State userState, Function0 onBack, androidx.navigation.NavHostController navController, RMSettingsViewModel viewModel) {
        this.kind = 1;
        this.userState = userState;
        this.onBack = onBack;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changedFlags) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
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
                    // Bound to uploadAndGetImage, which takes the image bytes and a Function1.
                    RMSettingsViewModel uploader = rMSettingsViewModel;
                    remembered = (kotlin.jvm.functions.Function2<byte[], kotlin.jvm.functions.Function1<String, Unit>, Unit>) (bytes, onSuccess) -> {
                        uploader.uploadAndGetImage(bytes, onSuccess);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                Object stepCallbacks = remembered;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(605573368);
                boolean changed2 = composerImpl.changedInstance(rMSettingsViewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == emptyValue) {
                    // The signature string must match the five-parameter saveProfileChanges.
                    remembered2 = new ProfileUpdateRef(5, rMSettingsViewModel, RMSettingsViewModel.class, "saveProfileChanges", "saveProfileChanges(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0, 0);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Object stepCallbacks2 = remembered2;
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
                kotlin.jvm.functions.Function5 saveProfile = (kotlin.jvm.functions.Function5) stepCallbacks2;
                ProfileScreensKt.ProfileEditScreen(rMUser, this.onBack, this.navController, function1, uploadImage, saveProfile, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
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
                Object stepCallbacks3 = remembered4;
                composerImpl2.endReplaceGroup();
                kotlin.jvm.functions.Function5 updateEmail = (kotlin.jvm.functions.Function5) stepCallbacks3;
                ComposeScreens.AccountEmailScreen(rMUser2, this.onBack, this.navController, updateEmail, composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
