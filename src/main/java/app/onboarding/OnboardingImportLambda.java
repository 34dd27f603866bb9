/*
 * Packages a deferred call to OnboardingScreensKt.OnboardingImportScreen as a two-argument
 * function: the constructor captures the onboarding and import view models, and invoke casts its
 * first argument to a Composer, forwards all three and returns Unit.
 */
package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingImportViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.onboarding.OnboardingScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body for the onboarding import screen. Every kind draws it with
 * OnboardingImportScreen.
 */
public final class OnboardingImportLambda implements Function2 {
    public final RMOnboardingViewModel viewModel;
    /**
     * Both view models are final and fixed at construction, so every invocation renders against
     * the same pair.
     */
    public final RMOnboardingImportViewModel importViewModel;
    public final int kind;

    public OnboardingImportLambda(RMOnboardingViewModel viewModel, RMOnboardingImportViewModel importViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.importViewModel = importViewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is ignored. Both branches pass a fresh updateChangedFlags(1) value instead.
        switch (this.kind) {
            case 0:
                Composer c1 = (Composer) o1;
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingImportScreen(this.viewModel, this.importViewModel, c1, i);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) o1;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingImportScreen(this.viewModel, this.importViewModel, c2, i2);
                return Unit.INSTANCE;
        }
    }
}
