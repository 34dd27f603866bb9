package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingImportViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import app.ui.helpers.UiHelpers;
import app.ui.screens.ScreenComposables;
import core.Unit;
import functions.Function2;
import runtime.ChangedBitsKt;
import runtime.Composer;

/**
 * Composable body for the onboarding import screen. kind 0 draws it with
 * UiHelpers.OnboardingImportScreen, and any other value uses
 * ScreenComposables.OnboardingImportScreen.
 */
public final class OnboardingImportLambda implements Function2 {
    public final RMOnboardingViewModel viewModel;
    public final RMOnboardingImportViewModel importViewModel;
    public final int kind;

    public OnboardingImportLambda(RMOnboardingViewModel viewModel, RMOnboardingImportViewModel importViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.importViewModel = importViewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is ignored. Both branches pass a fresh changedBits(1) value instead.
        switch (this.kind) {
            case 0:
                Composer c1 = (Composer) o1;
                int i = ChangedBitsKt.changedBits(1);
                UiHelpers.OnboardingImportScreen(this.viewModel, this.importViewModel, c1, i);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) o1;
                int i2 = ChangedBitsKt.changedBits(1);
                ScreenComposables.OnboardingImportScreen(this.viewModel, this.importViewModel, c2, i2);
                return Unit.INSTANCE;
        }
    }
}
