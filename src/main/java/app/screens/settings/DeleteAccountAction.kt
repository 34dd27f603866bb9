package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * Deletes the user's account.
 *
 * Delegates the deletion to [AccountService.deleteAccount], passing one
 * callback built from the screen callbacks and one bound to the view model.
 *
 * @property viewModel The parent ViewModel.
 * @property onDeleted Called after successful deletion.
 * @property restartApp Navigation callback that accepts a route string.
 */
internal class DeleteAccountAction(
    private val viewModel: RMSettingsViewModel,
    private val onDeleted: () -> Unit,
    private val restartApp: (String) -> Unit
) {
    suspend operator fun invoke() {
        // A deleted account is also signed out, so after onDeleted the app restarts at the splash
        // screen, as after a log-out. A failed deletion resets lastUserRefreshTime to 0 so the
        // next connectivity emission refetches the profile.
        viewModel.accountService.deleteAccount(
            {
                onDeleted()
                restartApp("splash")
            },
            { viewModel.lastUserRefreshTime = 0L }
        )
    }
}
