package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Starts observing the network and re-fetches the user profile whenever
 * the current user flow emits.
 *
 * @property viewModel The parent ViewModel.
 */
internal class UserObserver(private val viewModel: RMSettingsViewModel) {
    suspend operator fun invoke() {
        // Start observing network connectivity
        viewModel.observeNetwork()

        with(viewModel) {
            // Re-fetch the profile for every current-user emission
            accountService.currentUser
                .filter { it != null }
                .collectLatest {
                    // collectLatest cancels a fetch still running when a newer user arrives, so a
                    // stale profile never overwrites a newer one. Null users are filtered out, so
                    // _user is not cleared.
                    _user.value = accountService.getUserProfile()
                }
        }
    }
}
