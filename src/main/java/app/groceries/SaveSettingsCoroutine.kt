/*
 * Saves the chosen sort option, as its toString text, under sortOptionKey in the groceries
 * DataStore.
 */
package app.groceries

import androidx.datastore.preferences.core.edit
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.saveSettingsCoroutine(settings: SortOption) {
    app.groceriesDataStore.edit { prefs ->
        prefs[sortOptionKey] = settings.toString()
    }
}
