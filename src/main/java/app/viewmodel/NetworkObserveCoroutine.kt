package app.viewmodel

import app.screens.settings.SettingsFlowCollector
import com.pellafen.shared.view_model.RMSideMenuViewModel

// Collects the network state for the view model; this never returns.
suspend fun NetworkObserveCoroutine(viewModel: RMSideMenuViewModel) {
    // Each emitted network state goes to one SettingsFlowCollector created for this call.
    viewModel.networkObserver.observe().collect(SettingsFlowCollector(viewModel, 2))
}
