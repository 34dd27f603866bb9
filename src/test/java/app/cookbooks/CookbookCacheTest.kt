/*
 * Checks that a cookbook list written through CookbookCacheManager into a temporary Preferences
 * store reads back unchanged, and that CookbooksViewModel.loadCachedCookbooks publishes that same
 * list on userCookbooksFlow. It then pushes the stored timestamp back past MAX_AGE_MS. After that,
 * the age-checked read returns null while getCachedUserCookbooks still returns the list.
 */
package app.cookbooks

import app.support.SettleMainLooper
import org.junit.Rule
import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.network.api.RecipeApi
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookRoleType
import com.pellafen.data.network.model.CookbookStatus
import com.pellafen.data.network.model.CookbookType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The cookbook list saved by the cache manager is what the cookbook repository shows first. */
@RunWith(RobolectricTestRunner::class)
class CookbookCacheTest {
    /**
     * Order 0 makes this the outermost rule, applied before anything else in the test.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()

    @Test
    fun savedCookbooksAreShownAndExpire() = runBlocking {
        val store = TempStores.preferences()
        val cache = CookbookCacheManager(store)
        val cookbooks = listOf(
            Cookbook("c1", "Soups", CookbookType.NONE, CookbookStatus.PUBLISHED, CookbookRoleType.OWNER,
                listOf("https://img.example/1.jpg"), listOf("p1", "p2"), 1_700_000_000_000, null, null)
        )
        cache.saveCookbooks(cookbooks)
        assertEquals(cookbooks, cache.getCachedCookbooks())

        // Only the cached path runs in this test, so the api is built without any converter
        // factory and is never called.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(RecipeApi::class.java)
        val repository = CookbooksViewModel(api, ApplicationProvider.getApplicationContext<Application>(), cache)
        repository.loadCachedCookbooks()
        // The view model takes its list from the cache manager, so it must equal the saved list
        // element for element.
        assertEquals(cookbooks, repository.userCookbooksFlow.value)

        // A list older than a day still backs up a failed load, but is no longer current.
        store.edit { it[PreferenceKeys.cookbooksCacheTimestampKey] = System.currentTimeMillis() - 2 * CookbookCacheManager.MAX_AGE_MS }
        // The timestamp now sits two full MAX_AGE_MS spans in the past, so the age check fails
        // whatever MAX_AGE_MS is, and no waiting is needed.
        assertNull(cache.getCachedCookbooks())
        assertEquals(cookbooks, cache.getCachedUserCookbooks())
    }
}
