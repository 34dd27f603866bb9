/*
 * Lets settings change the app language and the auto-translate flag for a language. Each method
 * launches a job function in the view model's scope and passes the caller's onSuccess to that job,
 * which decides when to call it.
 */
package com.pellafen.screens.settings

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import app.screens.settings.updateLanguageFlagJob
import app.screens.settings.updateLanguageJob

class RMLanguageViewModel(
    val accountService: AccountService,
    val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    fun changeAutoTranslate(language: String, enabled: Boolean, onSuccess: () -> Unit) {
        launchCatching { updateLanguageFlagJob(language, enabled, onSuccess) }
    }

    fun changeLanguage(toLanguage: String, fromLanguage: String, onSuccess: () -> Unit) {
        launchCatching { updateLanguageJob(toLanguage, fromLanguage, onSuccess) }
    }

}
