/*
 * Persists onboarding progress in the onboarding DataStore as a completion flag and the last saved
 * quiz step. Readers observe both values as flows that re-emit whenever the store changes, while
 * each suspend method writes or removes a single key. Clearing the step leaves the completion flag
 * untouched.
 */
package com.pellafen.data.repository

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding.OnboardingKeys
import onboarding.onboardingDataStore

@Singleton
class RMOnboardingRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {

    companion object {
        val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
    }

    /**
     * Emits false until setOnboardingCompleted has written the flag, since a missing key maps to
     * false.
     */
    val dataFlow =
        context.onboardingDataStore.data.map { preferences ->
            preferences[onboardingCompletedKey] ?: false
        }

    /**
     * The quiz step last saved, or null while onboarding has not been started (or was cleared).
     */
    val savedCurrentStep: Flow<Int?> =
        context.onboardingDataStore.data.map { preferences -> preferences[OnboardingKeys.stepKey] as Int? }

    suspend fun saveCurrentStep(currentStep: Int) {
        context.onboardingDataStore.edit { settings -> settings[OnboardingKeys.stepKey] = currentStep }
    }

    /** Forgets the saved step; an absent step leaves the store unchanged. */
    suspend fun clearStepAndContinuation() {
        context.onboardingDataStore.edit { settings -> settings.remove(OnboardingKeys.stepKey) }
    }

    /**
     * Only ever writes true; nothing in this class resets the flag.
     */
    suspend fun setOnboardingCompleted() {
        context.onboardingDataStore.edit { settings ->
            settings[onboardingCompletedKey] = true
        }
    }

}
