/*
 * Builds RecipeRepository over an in-memory Room database, a Retrofit api that no call should
 * reach, and an AccountService proxy that throws on every method, then checks that reads are
 * served from the posts table. A post inserted through toEntity comes back through
 * RecipeFetchCoroutine, fetchThumbnail and getCachedResult. updatePostNutrition changes only its
 * nutrition, and removeFromCache deletes the row.
 */
package app.cookbooks

import app.support.SettleMainLooper
import org.junit.Rule
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.api.ImageApi
import app.network.api.RecipeApi
import app.post.mapper.toEntity
import com.pellafen.data.local.RMDatabase
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.domain.model.AccountService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A post cached in Room is served by the recipe repository without the backend. */
@RunWith(RobolectricTestRunner::class)
class RecipeRepositoryTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()

    @Test
    fun cachedPostAndThumbnailComeFromRoom() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An in-memory database starts empty on every run and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(app, RMDatabase::class.java).build()
        // Nothing here reaches the network: the port is closed and no call is expected.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(RecipeApi::class.java)
        // A dynamic proxy implements AccountService with every method failing by name, so the test
        // fails loudly if the cached path touches the account.
        val noAccount = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, m, _ ->
            error("not used: ${m.name}")
        } as AccountService
        // The cookbook view model gets its own fresh temporary preferences store.
        val cookbooks = CookbooksViewModel(api, app, CookbookCacheManager(TempStores.preferences()))
        val repo = RecipeRepository(api, noAccount, cookbooks, StorageRepository(retrofit.create(ImageApi::class.java)), db.posts())

        val post = RMPost(
            id = "p1", type = "LINK", importType = "URL", visibility = "HIDDEN", status = "UNPUBLISHED",
            title = "Lentil soup", imageUrl = "https://img.example/p1.jpg", servingSize = 4, prepTime = 10,
            cookTime = 30, ingredients = null, instructions = null, nutrition = null, tags = listOf("soup"),
            rating = 5, numRatings = null, cookbookTitles = emptyList()
        )
        db.posts().insertPost(post.toEntity())

        // Invoking the RecipeFetchCoroutine instance runs the fetch for p1, and the result must
        // equal the inserted post field for field, so the entity mapping must keep every field.
        assertEquals(NetworkResponse.Success(post), RecipeFetchCoroutine(repo, "p1", false)())
        // The expected thumbnail repeats the post's id, title and image URL, with null as its last
        // field.
        val thumbnail = RMPostThumbnail("p1", "Lentil soup", "https://img.example/p1.jpg", null)
        assertEquals(NetworkResponse.Success(thumbnail), repo.fetchThumbnail("p1"))
        assertEquals(NetworkResponse.Success(thumbnail), repo.getCachedResult("p1"))

        val nutrition = RMPostNutrition(calories = 320.0, carbohydrates = 40.0, fats = 8.0, protein = 18.0, servingSize = 4)
        repo.updatePostNutrition("p1", nutrition)
        // After the update, the fetched post differs from the original only in its nutrition
        // field.
        assertEquals(NetworkResponse.Success(post.copy(nutrition = nutrition)), RecipeFetchCoroutine(repo, "p1", false)())

        repo.removeFromCache("p1")
        // The row is checked through the DAO itself, so the removal is confirmed in Room.
        assertEquals(null, db.posts().getPostById("p1"))
        db.close()
    }
}
