/*
 * Composable body whose kind decides how a visibility flag is read from state. Kind 0 treats a
 * non-null String as true, kind 1 uses the Boolean itself, and any other kind checks that a
 * collection is non-empty. That flag goes to b_2.c together with a remembered composable lambda
 * wrapping AnimatedStepContent of the matching kind (0, 1 or 2) for the same view model. The
 * state's type must fit the kind, because each branch casts the value directly.
 */
package app.onboarding;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import composable.ComposableLambdaFactory;
import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

import java.util.Collection;

public final class OnboardingContentComposable implements Function2 {
    public final MutableState state;
    public final RMOnboardingViewModel viewModel;
    public final int kind;

    public OnboardingContentComposable(MutableState state, RMOnboardingViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer c3;
        switch (this.kind) {
            case 0:
                Composer c1;
                ComposerImpl composerImpl;
                c1 = (Composer) o1;
                // Skipped when the changed flags' low two bits are 2 and the composer may skip,
                // leaving the earlier output in place.
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) c1).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Each branch passes its own int key to rememberComposableLambda, so the three
                    // wrapped contents are remembered separately.
                    androidx.compose.animation.b_2.c((String) this.state.getValue() != null, null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(1480019944, new AnimatedStepContent(this.viewModel, 0), c1), c1, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2;
                c3 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) c3).isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    androidx.compose.animation.b_2.c((Boolean) this.state.getValue(), null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-829975064, new AnimatedStepContent(this.viewModel, 1), c3), c3, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl3;
                c3 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) c3).isSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // With an empty list, for example, the flag is false; a single item makes it
                    // true.
                    androidx.compose.animation.b_2.c(!((Collection) this.state.getValue()).isEmpty(), null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(1389881626, new AnimatedStepContent(this.viewModel, 2), c3), c3, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
        }
    }
}
