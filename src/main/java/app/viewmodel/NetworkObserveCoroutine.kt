package app.viewmodel

import android.util.Log
import com.pellafen.shared.view_model.RMSideMenuViewModel

// Collects the network state for the view model; this never returns.
suspend fun NetworkObserveCoroutine(viewModel: RMSideMenuViewModel) {
    // Each emitted network state is handled as the settings screen's collector does
    // (SettingsFlowCollector): online with no user loaded yet refreshes the profile at once,
    // otherwise at most once every 10 seconds.
    viewModel.networkObserver.observe().collect { connected ->
        val now = System.currentTimeMillis()
        val needsRefresh = connected && viewModel._user.value.id.isEmpty()
        if (!needsRefresh && now - viewModel.lastUserRefreshTime <= 10_000L) {
            Log.i("RMSideMenuViewModel", "No internet connection")
            return@collect
        }
        viewModel._user.value = viewModel.accountService.getUserProfile()
        viewModel.lastUserRefreshTime = now
    }
}
