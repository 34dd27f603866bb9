package app.di3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.authPrefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_prefs")

/** Provides the @AuthPrefsStore DataStore that holds the backend ID token. */
object AuthPrefsModule {
    fun provideDataStore(context: Context): DataStore<Preferences> = context.authPrefsDataStore
}
