package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * The username check the profile page runs on each edit: kind 0 asks the view model whether the
 * username is still free (false also when the check fails).
 */
class SettingsValidationLambda(
    private val viewModel: RMSettingsViewModel,
    private val kind: Int,
) : (String) -> Boolean {
    override fun invoke(username: String): Boolean = when (kind) {
        else -> viewModel.checkUsernameAvailability(username)
    }
}
