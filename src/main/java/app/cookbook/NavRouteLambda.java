/*
 * Route bodies for a navigation graph: each takes an AnimatedContentScope, a NavBackStackEntry, a
 * Composer and a Number, and checkNotNullParameter rejects a null scope or entry. Id 0 remembers a
 * create-cookbook callback built from the cookbook view model and passes it with the NavController
 * to CookbookCreateScreen. Id 1 calls OnboardingImportAnywhereScreen with the onboarding view
 * model, and any other id calls OnboardingPrompt with that view model and the stored Function1.
 * $model and $argument are cast per id, so the constructor arguments have to match the id or the
 * casts throw ClassCastException.
 */
package app.cookbook;

import androidx.compose.animation.AnimatedContentScope;

import app.screens4.CookbookRatingKtKt;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;


import com.pellafen.screens.PellaFenAppViewModel;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.onboarding.OnboardingScreensKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class NavRouteLambda implements Function4 {
    /**
     * Picks the body in invoke: 0, 1, or any other value for the default.
     */
    public final int $id;
    public final PellaFenAppViewModel $model;
    public final Object $argument;

    /**
     * For $id 0, pass an RMCookbookScreenViewModel and a NavController. For 1, pass an
     * RMOnboardingViewModel and a Boolean MutableState. Otherwise, pass an RMOnboardingViewModel
     * and a Function1.
     */
    public NavRouteLambda(PellaFenAppViewModel pellaFenAppViewModel, Object obj, int i) {
        this.$id = i;
        this.$model = pellaFenAppViewModel;
        this.$argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$id) {
            case 0: {
                // The caller fixes the argument types; a mismatch throws ClassCastException before
                // any composer call.
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry flowEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(flowEntry, "it");
                Composer composerImpl = (Composer) composer;
                // The remembered callback sits between this startReplaceGroup and the
                // endReplaceGroup below, and the two calls must stay paired.
                composerImpl.startReplaceGroup(236264787);
                RMCookbookScreenViewModel rMCookbookScreenViewModel = (RMCookbookScreenViewModel) this.$model;
                boolean zI = composerImpl.changedInstance(rMCookbookScreenViewModel);
                Object objL = composerImpl.rememberedValue();
                if (zI || objL == Composer.Companion.getEmpty()) {
                    // createCookbook(title, onSuccess) of the view model; the create screen's
                    // second argument (paid) is not used, and success leaves the screen. It is
                    // rebuilt only when the view-model check is true or the slot is empty.
                    NavController navController = (NavController) this.$argument;
                    objL = (Function2<String, Boolean, Unit>) (title, paid) -> {
                        rMCookbookScreenViewModel.createCookbook(title, () -> {
                            navController.popBackStack();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(objL);
                }
                Function2 stepCallbacks = (Function2) objL;
                composerImpl.endReplaceGroup();
                // The NavController from $argument reaches the screen directly and also inside the
                // callback, so both refer to one controller.
                CookbookRatingKtKt.CookbookCreateScreen((Function2) stepCallbacks, (NavController) this.$argument, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry flowEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                // As in case 0, a null scope or entry throws here before the MutableState is read.
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(flowEntry2, "it");
                // The Boolean is read on each invocation; the page itself follows the view model's
                // "import from anywhere" video flag.
                boolean zBooleanValue = ((Boolean) ((MutableState) this.$argument).getValue()).booleanValue();
                OnboardingScreensKt.OnboardingImportAnywhereScreen((RMOnboardingViewModel) this.$model, composer2, 0);
                return Unit.INSTANCE;
            }
            // Reached for every id other than 0 and 1; $argument must be a Function1 and $model an
            // RMOnboardingViewModel, or the casts throw ClassCastException.
            default: {
                AnimatedContentScope animatedScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry flowEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(flowEntry3, "it");
                OnboardingScreensKt.OnboardingPrompt((RMOnboardingViewModel) this.$model, (Function1) this.$argument, composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
