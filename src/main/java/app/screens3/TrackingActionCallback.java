package app.screens3;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * One callback type for several screen actions. actionId picks which view model call runs.
 */
public final class TrackingActionCallback implements Function0 {
    public final int actionId;
    public final RMBaseScreenViewModel viewModel;

    /**
     * Ids must match the cases in invoke. An unknown id is not rejected and falls to the default.
     */
    public TrackingActionCallback(RMBaseScreenViewModel screenViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = screenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.trackOpenCreateMenu();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.trackTapImportBrowser();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.trackTapWriteFromScratch();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.trackTapCamera();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.trackTapPasteText();
                return Unit.INSTANCE;
            case 5:
                // The subscribe paywall's feature: the user is marked as subscribed.
                BaseScreenAccessKt.markModelSubscribed(this.viewModel);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.handleOnboardingAddPellafenShortcutClicked();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.showSubscribePaywall();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.pullCookbookToRefresh();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.trackTapNewCookbook();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.trackOpenUncategorized();
                return Unit.INSTANCE;
            // Any id outside 0–10, negative ones included, refreshes the recipe list.
            default:
                this.viewModel.pullRecipesToRefresh();
                return Unit.INSTANCE;
        }
    }
}
