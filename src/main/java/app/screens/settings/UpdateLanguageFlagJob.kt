package app.screens.settings

import com.pellafen.screens.settings.RMLanguageViewModel

suspend fun RMLanguageViewModel.updateLanguageFlagJob(
    languageCode: String,
    isEnabled: Boolean,
    onDone: () -> Unit,
) {
    // isEnabled goes both to the preferences update and to the callback (the body of
    // LanguageCallback kind 0): the toggle is tracked, then onDone runs.
    accountService.updateUserPreferences(languageCode, isEnabled) {
        amplitudeManager.trackEvent(if (isEnabled) "RMEventTurnOnAutoTranslate" else "RMEventTurnOffAutoTranslate", emptyMap())
        onDone()
    }
}
