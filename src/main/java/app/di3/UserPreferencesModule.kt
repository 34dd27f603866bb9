/*
 * Provides the user preferences DataStore from the file-named delegate below.
 */
package app.di3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * preferencesDataStore keeps one instance per process for this name, and every call returns it.
 */
private val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "rm_user_preferences")

/** Provides the @RMUserPreferencesStore DataStore. */
object UserPreferencesModule {
    fun provideUserPreferencesDataStore(context: Context): DataStore<Preferences> =
        context.userPreferencesDataStore
}
