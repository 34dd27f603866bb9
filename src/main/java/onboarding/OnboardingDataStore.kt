/*
 * Gives every Context a shared Preferences DataStore kept in the onboarding_prefs file, created
 * lazily on first use.
 */
package onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "onboarding_prefs"
)
