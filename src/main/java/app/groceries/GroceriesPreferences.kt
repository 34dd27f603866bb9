/*
 * Declares a Context preferences DataStore named groceries_prefs, plus keys for the stored sort
 * option string and the recipe sheet expanded flag.
 */
package app.groceries

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

// === Persistent preferences ===
val Context.groceriesDataStore by preferencesDataStore(name = "groceries_prefs")
val sortOptionKey = stringPreferencesKey("sort_option")
val recipeSheetExpandedKey = booleanPreferencesKey("recipe_sheet_expanded")
