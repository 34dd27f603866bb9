/*
 * Runs one of two settings actions on the view model, picked by kind: log out (0), or open the
 * subscribe paywall (any other). Each hands the onPaywall callback to the view model and returns
 * Unit.INSTANCE.
 */
package app.screens.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.posteditor.RouteBuilderCallback;

import com.pellafen.screens.settings.RMSettingsViewModel;

import kotlin.jvm.functions.Function0;

public final class SettingsPaywallAction implements Function0 {
    public final int kind;
    public final Function1 onPaywall;
    public final RMSettingsViewModel viewModel;

    public SettingsPaywallAction(RMSettingsViewModel viewModel, Function1 onPaywall, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onPaywall = onPaywall;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For logout, onPaywall does not go straight to the view model; it is wrapped in a
                // RouteBuilderCallback, and only that wrapper is passed.
                this.viewModel.logOut(new RouteBuilderCallback(5, this.onPaywall));
                return Unit.INSTANCE;
            default:
                // Here the callback goes to the view model unwrapped.
                this.viewModel.onSubscribePaywall(this.onPaywall);
                return Unit.INSTANCE;
        }
    }
}
