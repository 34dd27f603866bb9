/*
 * Stores whether the recipe sheet is expanded, and updates the in-memory state only after the
 * DataStore edit completes.
 */
package app.groceries

import androidx.datastore.preferences.core.edit
import com.pellafen.screens.groceries.RMGroceriesViewModel

suspend fun RMGroceriesViewModel.setRecipeSheetExpandedCoroutine(expanded: Boolean) {
    app.groceriesDataStore.edit { settings ->
        settings[recipeSheetExpandedKey] =
            expanded
    }
    _recipeSheetExpanded.value = expanded
}
