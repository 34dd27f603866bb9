/*
 * Changes the password through accountService with a variant 1 SettingsUpdateCallback, which runs
 * onSuccess and logs a confirmation.
 */
package app.screens.settings

import com.pellafen.screens.settings.RMSettingsViewModel

suspend fun RMSettingsViewModel.updatePasswordJob(
    currentPassword: String,
    newPassword: String,
    onSuccess: () -> Unit,
) {
    accountService.updatePassword(currentPassword, newPassword, SettingsUpdateCallback(onSuccess, this, 1))
}
