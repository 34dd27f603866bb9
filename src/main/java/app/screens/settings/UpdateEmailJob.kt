/*
 * Changes the email through accountService with a variant 0 SettingsUpdateCallback, then sends the
 * new email to the server.
 */
package app.screens.settings

import com.pellafen.data.network.model.request.RMPatchUserEmailRequest
import com.pellafen.screens.settings.RMSettingsViewModel

suspend fun RMSettingsViewModel.updateEmailJob(
    password: String,
    newEmail: String,
    onSuccess: () -> Unit,
) {
    accountService.updateEmail(password, newEmail, SettingsUpdateCallback(onSuccess, this, 0))
    // The response of this request is not checked.
    pellaFenApi.patchUserEmail(RMPatchUserEmailRequest(newEmail))
}
