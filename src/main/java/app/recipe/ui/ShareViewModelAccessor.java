/*
 * Zero-argument function object that marks the share view model as subscribed for one of three
 * paywall sources chosen by kind: 0 for nutrition, 1 for tap-plus, and any other value for the
 * subscribe paywall. It returns whatever that static call returns.
 */
package app.recipe.ui;

import com.pellafen.share_extension.RMShareExtensionViewModel;
import kotlin.jvm.functions.Function0;

public final class ShareViewModelAccessor implements Function0 {
    public final RMShareExtensionViewModel viewModel;
    public final int kind;

    public ShareViewModelAccessor(RMShareExtensionViewModel rMShareExtensionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = rMShareExtensionViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RMShareExtensionViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return RMShareExtensionViewModel.markSubscribedFromNutritionPaywall(viewModel);
            case 1:
                return RMShareExtensionViewModel.markSubscribedFromTapPlusPaywall(viewModel);
            default:
                return RMShareExtensionViewModel.markSubscribedFromSubscribePaywall(viewModel);
        }
    }
}
