package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * Signs the user out and navigates to the splash screen.
 *
 * @property viewModel The parent ViewModel.
 * @property onNavigate Navigation callback that accepts a route string.
 */
internal class SignOutAction(
    private val viewModel: RMSettingsViewModel,
    private val onNavigate: (String) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.accountService.signOut()

        // Navigation runs only after signOut returns; if it throws, the screen stays.
        onNavigate("splash")
    }
}
