package app.groceries

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.saveSettingsCoroutine(settings: SettingsRouteData) {
    // Stored as settings.toString(), so reading it back depends on that format.
    app.dataStore.edit { prefs ->
        prefs[
                stringPreferencesKey(GroceriesPreferences.GROCERIES_SETTINGS)
        ] =
            settings.toString()
    }
}
