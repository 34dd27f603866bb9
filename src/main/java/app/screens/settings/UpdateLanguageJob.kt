package app.screens.settings

import app.postEditor.content.ScreenActions
import com.pellafen.screens.settings.RMLanguageViewModel

suspend fun RMLanguageViewModel.updateLanguageJob(
    languageCode: String,
    displayName: String,
    onSuccess: () -> Unit,
) {
    // Passes null for the flag, unlike updateLanguageFlagJob, which sends isEnabled.
    accountService.updateUserPreferences(languageCode, null, ScreenActions(this, displayName, languageCode, onSuccess, 1))
}
