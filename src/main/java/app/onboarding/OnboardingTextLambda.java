package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.onboarding.OnboardingScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body of an attribution follow-up step; text is the platform answered before. kind 0
 * draws it with OnboardingStepContent (q_optional_attribution), and any other value uses
 * OnboardingStepView (q_optional_influencer).
 */
public final class OnboardingTextLambda implements Function2 {
    public final RMOnboardingViewModel viewModel;
    public final String text;
    public final int kind;

    public OnboardingTextLambda(RMOnboardingViewModel viewModel, String text, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer c2_1;
        Composer composer2;
        switch (this.kind) {
            case 0:
                c2_1 = (Composer) o1;
                // The second argument is ignored. A fresh updateChangedFlags(1) is passed on every call.
                int v0 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingStepContent(this.viewModel, this.text, c2_1, v0);
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) o1;
                int v0_1 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingStepView(this.viewModel, this.text, composer2, v0_1);
                return Unit.INSTANCE;
        }
    }
}
