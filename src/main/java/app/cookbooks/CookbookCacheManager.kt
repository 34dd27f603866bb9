package app.cookbooks

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pellafen.data.network.model.Cookbook
import kotlinx.coroutines.flow.first

/**
 * Keeps the last cookbook list loaded from the backend in the user-preferences DataStore, as JSON
 * under cached_cookbooks, with the time it was saved under cookbooks_cache_timestamp.
 */
class CookbookCacheManager(private val dataStore: DataStore<Preferences>) {

    companion object {
        /** How long a saved list counts as current for getCachedCookbooks. */
        const val MAX_AGE_MS = 24L * 60 * 60 * 1000
    }

    private val gson = Gson()
    private val listType = object : TypeToken<List<Cookbook>>() {}.type

    /**
     * The saved list, whatever its age; null when nothing is saved or the JSON can't be read.
     */
    suspend fun getCachedUserCookbooks(): List<Cookbook>? {
        val json = dataStore.data.first()[PreferenceKeys.cachedCookbooksKey] ?: return null
        return try {
            gson.fromJson<List<Cookbook>>(json, listType)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * The saved list while it is younger than MAX_AGE_MS, else null.
     */
    suspend fun getCachedCookbooks(): List<Cookbook>? {
        val savedAt = dataStore.data.first()[PreferenceKeys.cookbooksCacheTimestampKey] ?: return null
        if (System.currentTimeMillis() - savedAt > MAX_AGE_MS) return null
        return getCachedUserCookbooks()
    }

    /** Replaces the saved list and stamps it with the current time. */
    suspend fun saveCookbooks(cookbooks: List<Cookbook>) {
        val json = gson.toJson(cookbooks, listType)
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.cachedCookbooksKey] = json
            prefs[PreferenceKeys.cookbooksCacheTimestampKey] = System.currentTimeMillis()
        }
    }
}
