package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * Checks whether a username is available.
 *
 * Calls [AccountService.checkUsernameAvailability] and swallows errors
 * by returning `false`.
 *
 * @property viewModel Used to access the account service.
 * @property username The username to check.
 */
internal class UsernameAvailabilityCheck(
    private val viewModel: RMSettingsViewModel,
    private val username: String
) {
    /**
     * Any failure, including a network error, returns false, so callers cannot tell an error from
     * a taken username.
     */
    suspend operator fun invoke(): Boolean = runCatching {
        viewModel.accountService.checkUsernameAvailability(username)
    }.getOrElse { false }
}
