package app.screens.settings

import android.util.Log
import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * Manages collection of flows and observables in the Settings screen.
 */
internal class SettingsFlowCollector(
    private val viewModel: RMSettingsViewModel
) {
    /**
     * Collects the view model's network connectivity state and refreshes
     * the user profile when needed.
     */
    suspend fun observeNetwork() {
        viewModel.networkObserver.isConnected.collect { connected ->

            val now = System.currentTimeMillis()
            // Online with no user id loaded yet forces a refresh
            val needsRefresh = connected && viewModel._user.value.id.isNullOrEmpty()

            // Otherwise refresh at most once every 10 seconds
            if (!needsRefresh && now - viewModel.lastUserRefreshTime <= 10_000L) {
                Log.i("RMSettingsViewModel", "No internet connection")
                // A skipped emission leaves lastUserRefreshTime alone. For example, after a
                // refresh at 1,000 ms, an emission at 9,000 ms is skipped and one at 12,000 ms
                // refreshes.
                return@collect
            }

            viewModel._user.value = viewModel.accountService.getUserProfile()
            // This is stamped only after the fetch returns, so a failed fetch does not start a new
            // 10-second window.
            viewModel.lastUserRefreshTime = now
        }
    }
}
