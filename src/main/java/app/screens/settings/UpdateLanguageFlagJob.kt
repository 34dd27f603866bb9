package app.screens.settings

import com.pellafen.screens.settings.RMLanguageViewModel

suspend fun RMLanguageViewModel.updateLanguageFlagJob(
    languageCode: String,
    isEnabled: Boolean,
    onDone: () -> Unit,
) {
    // isEnabled goes both to the preferences update and to the callback.
    accountService.updateUserPreferences(languageCode, isEnabled, LanguageCallback(this, isEnabled, onDone, 0))
}
