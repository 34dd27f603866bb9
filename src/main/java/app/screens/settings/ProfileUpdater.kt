package app.screens.settings

import com.pellafen.R
import com.pellafen.data.network.model.request.RMPatchUser
import com.pellafen.data.network.model.request.RMPutUsernameRequest
import com.pellafen.screens.settings.RMSettingsViewModel
import app.di2.AppLogger

/**
 * Saves updated user-profile fields to the backend API.
 *
 * After a successful save, this refreshes the in-memory user state so that
 * the rest of the app sees the new values immediately.
 *
 * @property firstName  User's first name to persist.
 * @property lastName   User's last name to persist.
 * @property imageUrl   Optional image URI. Included in the PATCH model
 *   and, when non-null, persisted locally via
 *   [AccountService.updateProfileImage]. If null, leaves the existing
 *   local profile image untouched.
 * @property username   The new username.
 * @property onComplete Callback invoked after a successful save.
 * @property viewModel  The parent ViewModel.
 */
internal class ProfileUpdater(
    private val firstName: String,
    private val lastName: String,
    private val imageUrl: String?,
    private val username: String,
    private val onComplete: () -> Unit,
    private val viewModel: RMSettingsViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Update the username on the server and locally only if it is set and changed
            if (!username.isBlank() && username != _user.value.details?.username) {
                // The server call comes first, so if it throws, the local username stays unchanged
                // and nothing after it runs.
                pellaFenApi.patchUsername(RMPutUsernameRequest(username))
                accountService.updateUsername(username)
            }

            // Persist name and image on the server
            pellaFenApi.patchUser(RMPatchUser(firstName, lastName, imageUrl))

            // Mirror the changes in local storage so the UI updates immediately
            accountService.updateFullName(firstName, lastName)

            // A null imageUrl is still sent in the PATCH body but leaves the local profile image
            // as it was.
            if (imageUrl != null) {
                accountService.updateProfileImage(imageUrl)
            }

            // Refresh in-memory user so subsequent screens see the new data
            _user.value = accountService.getUserProfile()

            // This is reached only when every call above succeeded, and the snackbar shows after
            // the callback returns.
            onComplete()

            AppLogger.logInfo(getApplication().getString(R.string.msg_profile_updated))
        }
    }
}
