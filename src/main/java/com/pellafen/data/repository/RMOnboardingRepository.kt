package com.pellafen.data.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.cookbooks.RatingRequestCountClearAction
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map
import onboarding.getDataStore

@Singleton
class RMOnboardingRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {

    /**
     * Emits false until the flag is written, and emits again whenever the store's preferences
     * change.
     */
    val dataFlow =
        getDataStore(context).data.map { preferences ->
            preferences[RatingRequestCountClearAction.onboardingCompletedKey] ?: false
        }
    /**
     * The flag is only ever set to true here, never cleared.
     */
    suspend fun setOnboardingCompleted() {
        getDataStore(context).edit { settings ->
            settings[RatingRequestCountClearAction.onboardingCompletedKey] = true
        }
    }

}
