/*
 * Calls paywall and subscription actions on RMSubscriptionsViewModel, picked by kind. Kind 0 is
 * the only branch that returns something other than n7.C_2.a, passing back the result of the
 * static openSubscribePaywallResult. Kind 1 launches a SubscriptionsLaunchBlock through
 * launchCatching, and kinds 2, 3 and every other value call openSubscribePaywall.
 */
package app.screens.settings;

import com.pellafen.screens.settings.RMSubscriptionsViewModel;

import kotlin.jvm.functions.Function0;

public final class SubscriptionsCallback implements Function0 {
    public final int kind;
    public final RMSubscriptionsViewModel viewModel;

    public SubscriptionsCallback(RMSubscriptionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RMSubscriptionsViewModel.openSubscribePaywallResult(this.viewModel);
            case 1:
                RMSubscriptionsViewModel rMSubscriptionsViewModel = this.viewModel;
                // The same view model is both the receiver of launchCatching and the one wrapped
                // in the block, with null as the block's second argument.
                rMSubscriptionsViewModel.launchCatching(new SubscriptionsLaunchBlock(rMSubscriptionsViewModel, null));
                return n7.C_2.a;
            case 2:
                this.viewModel.openSubscribePaywall();
                return n7.C_2.a;
            case 3:
                // Kinds 2, 3 and the default run the same call, so callers can give any of them
                // for the plain paywall.
                this.viewModel.openSubscribePaywall();
                return n7.C_2.a;
            default:
                this.viewModel.openSubscribePaywall();
                return n7.C_2.a;
        }
    }
}
