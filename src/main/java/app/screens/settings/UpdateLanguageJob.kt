package app.screens.settings

import com.pellafen.screens.settings.RMLanguageViewModel

suspend fun RMLanguageViewModel.updateLanguageJob(
    languageCode: String,
    displayName: String,
    onSuccess: () -> Unit,
) {
    // Passes null for the flag, unlike updateLanguageFlagJob, which sends isEnabled. The callback
    // is the body of ScreenActions case 1: the change is tracked before the user property is
    // updated, and onSuccess runs only after both.
    accountService.updateUserPreferences(languageCode, null) {
        amplitudeManager.trackEvent(
            "RMEventChangeDefaultLanguage",
            mapOf(Pair("fromLanguage", displayName), Pair("toLanguage", languageCode))
        )
        amplitudeManager.identifyUser(mapOf(Pair("defaultLanguage", languageCode)))
        onSuccess()
    }
}
