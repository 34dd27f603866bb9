/*
 * Signs a user in against a backend started once for the class, then takes each repository from
 * the signed-in session's providers and makes one round trip with it: a cookbook, a text import, a
 * grocery item, a meal-plan item, a nutrition calculation and an image upload whose bytes are
 * fetched back. The backend's URL must be in the system property before the application builds its
 * client, which is why setup is class-level. The session is null before sign-in and read with !!
 * afterwards, so sign-in must come first.
 */
package com.pellafen.di

import app.support.SettleMainLooper
import org.junit.Rule
import app.support.SignedInApp
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeRepository
import app.cookbooks.StorageRepository
import app.di2.SingletonComponentImpl
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.RMCreateMealPlanItemRequest
import com.pellafen.domain.model.AccountService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.LocalAuthAccounts

@RunWith(AndroidJUnit4::class)
class AppSessionTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()
    companion object {
        lateinit var server: BackendServer

        // The app builds its HTTP client when it starts, so the backend must be up before that.
        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    private val accountService get() = (app.generatedComponent() as SingletonComponentImpl).cacheStoreProvider.get() as AccountService

    /**
     * Only the session SignedInApp leaves on the application is used; the returned object is
     * dropped.
     */
    private fun signIn(email: String) = SignedInApp(email)

    @Test
    fun signedInSessionBuildsRepositoriesThatReachTheBackend() {
        // The application started: its injected fields are there, and no session exists yet.
        assertNull(app.session.getSession())
        signIn("ann@example.com")
        runBlocking { repositoriesReachTheBackend() }
    }

    private suspend fun repositoriesReachTheBackend() {
        // The !! throws if the sign-in left no session, ending the test before any repository
        // call.
        val session = app.session.getSession()!!

        val cookbooks = session.authProvider.get() as CookbooksViewModel
        cookbooks.createCookbook("Soups") {}
        cookbooks.loadCookbooks(true)
        // The flow's value is read as soon as loadCookbooks returns, so that call must have
        // finished its update by then.
        assertTrue(cookbooks.userCookbooksFlow.value.any { it.title == "Soups" })

        val recipes = session.repositoryProvider.get() as RecipeRepository
        // The lines form a titled recipe with ingredient and method sections; the expected title
        // is the first line.
        val imported = recipes.importFromText(listOf("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
        assertEquals("Tomato soup", (imported as NetworkResponse.Success).data.recipe?.title)

        val groceries = session.networkProvider.get() as GroceryRepository
        groceries.addGroceryIngredient("2 carrots")
        val list = groceries.refreshGroceries() as NetworkResponse.Success
        // A substring check on the whole response, so it holds whether the item keeps its quantity
        // text or only its name.
        assertTrue(list.data.toString().contains("carrot"))

        val mealPlan = session.analyticsProvider.get() as MealPlanRepository
        mealPlan.addMealPlanItem(RMCreateMealPlanItemRequest(null, "Leftovers", "DINNER", 3, 4, 2027))
        // The item's numbers 3, 4 and 2027 fall inside the window queried here, so it must be the
        // only item returned.
        val week = mealPlan.getMealPlanItems(2027, 3, 1, 2027, 3, 7) as NetworkResponse.Success
        assertEquals(listOf("Leftovers"), week.data.map { it.name })

        val nutrition = session.cacheProvider.get() as NutritionRepository
        assertTrue(nutrition.calculateNutritionByIngredients("Soup", listOf("2 tomatoes")) is NetworkResponse.Success)

        val storage = session.dataStoreProvider.get() as StorageRepository
        val url = storage.uploadImageBytes(byteArrayOf(1, 2, 3), "photo.jpg")
        // A fresh OkHttpClient without the app's client fetches the returned URL, and the three
        // uploaded bytes must come back unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertEquals(listOf<Byte>(1, 2, 3), served.toList())
    }
}
