package app.onboarding

import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The onboarding demo import (q_choose_recipe / t_import_result) on the view model the app's Hilt graph makes. */
@RunWith(AndroidJUnit4::class)
class OnboardingImportTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()

        const val PAGE = """<html><head><title>Tomato salad</title>
<script type="application/ld+json">{"@context":"https://schema.org","@type":"Recipe","name":"Tomato salad",
"recipeIngredient":["2 tomatoes","1 tbsp olive oil"],"recipeInstructions":[{"@type":"HowToStep","text":"Slice and dress"}]}</script>
</head><body>Tomato salad</body></html>"""
    }

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val registered = HiltTestActivity.registered

    /** Runs a suspend call off the main thread while the main looper runs. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> SignedInApp.call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Job 4: the bundled examples are read from raw JSON, one is "imported" and saved, and a real page import reaches the backend. */
    @Test
    fun demoExamplesImportAndARealPageReachesTheBackend() {
        val signedIn = SignedInApp("onboarder@example.com")
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory))[RMOnboardingImportViewModel::class.java]

        // The examples the q_choose_recipe page offers (those with a URL), from ResourceJsonLoader.
        val examples = model.getExamples().filter { it.recipeUrl != null }
        assertTrue(examples.isNotEmpty())
        val example = examples.first()
        val demo = signedIn.call { model.fetchRecipeByUrl(example.recipeUrl!!) }
        assertEquals(example.title, (demo as NetworkResponse.Success).data.title)
        assertTrue(signedIn.call { model.fetchRecipeByUrl("https://nowhere.example/none") } is NetworkResponse.Error)

        // t_import_result's button saves the demo recipe to the user's account.
        var saved = false
        model.saveRecipe(demo) { saved = true }
        signedIn.waitUntil { saved }

        val page = signedIn.call { model.fetchRecipeFromHtml("https://food.example/tomato-salad", PAGE) }
        val imported: RMImportingResult = (page as NetworkResponse.Success).data
        assertEquals("Tomato salad", imported.title)
        assertEquals(2, imported.ingredients!!.size)
    }
}
