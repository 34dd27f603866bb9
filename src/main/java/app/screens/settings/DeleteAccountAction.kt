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
 * @property onError Called with a message when deletion fails.
 */
internal class DeleteAccountAction(
    private val viewModel: RMSettingsViewModel,
    private val onDeleted: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        // The first callback reports the outcome, where a null error means success. The second
        // resets lastUserRefreshTime to 0 so the next connectivity emission refetches the profile.
        viewModel.accountService.deleteAccount(
            { error: String? ->
                if (error == null) onDeleted() else onError(error)
            },
            { viewModel.lastUserRefreshTime = 0L }
        )
    }
}
