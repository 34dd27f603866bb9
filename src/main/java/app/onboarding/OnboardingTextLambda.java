package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import ui.composables.ConversionEventMapper;
import app.ui.helpers.AppUtils;
import core.Unit;
import functions.Function2;
import runtime.ChangedBitsKt;
import runtime.Composer;

/**
 * Composable body that shows a step's text. kind 0 draws it with AppUtils.OnboardingStepContent,
 * and any other value uses ConversionEventMapper.StepTextContent.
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
                // The second argument is ignored. A fresh changedBits(1) is passed on every call.
                int v0 = ChangedBitsKt.changedBits(1);
                AppUtils.OnboardingStepContent(this.viewModel, this.text, c2_1, v0);
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) o1;
                int v0_1 = ChangedBitsKt.changedBits(1);
                ConversionEventMapper.StepTextContent(this.viewModel, this.text, composer2, v0_1);
                return Unit.INSTANCE;
        }
    }
}
