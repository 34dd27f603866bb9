package app.onboarding

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.TrackedEvents
import app.support.waitRunning
import backend.BackendServer
import com.pellafen.PellaFenActivity
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.repository.RMOnboardingRepository
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Onboarding pages in the launcher activity: attribution, the demo import's choice, and the last page (paywall and finish). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class OnboardingFinishTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    private val store get() = (app.generatedComponent() as SingletonComponentImpl).searchProvider.get() as RMOnboardingRepository

    /** Runs the main looper, its clock too, until [done] holds. */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out; on screen: " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null } })
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Runs a suspend call off the main thread while the main looper runs. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        until { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Job 3: "Youtube" → "I saw an ad on Youtube" is tracked and identified as a YouTube ad. */
    @Test
    fun youtubeAdAnswerIsTrackedAsYoutube() {
        call { store.saveCurrentStep(3) }
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            val tracked = TrackedEvents()
            scenario.onActivity { it.amplitude.add(tracked) }
            until { shown("Youtube") }
            compose.onNodeWithText("Youtube").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
            until { shown("I saw an ad on Youtube") }
            compose.onNodeWithText("I saw an ad on Youtube").performSemanticsAction(SemanticsActions.OnClick)
            until { tracked.properties.any { it?.get("RMParameterFollowupResponse") == "YouTube Ad" } }
        }
    }

    /** Job 4: the demo import offers the bundled recipes only, not the refusal examples. */
    @Test
    fun demoImportOffersOnlyRecipes() {
        call { store.saveCurrentStep(11) }
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            until { shown("Tomato pasta") }
            assertTrue(shown("Pancakes"))
            assertFalse(shown("Not a recipe") || shown("No recipe found"))
            compose.onNodeWithText("Pancakes").performSemanticsAction(SemanticsActions.OnClick)
            // The demo import waits two seconds on the compose clock.
            compose.waitRunning { shown("Your first recipe is ready!") }
        }
    }

    /** Job 5: an unpaid user declines the onboarding paywall, goes home, and onboarding is marked completed. */
    @Test
    fun unpaidUserDeclinesThePaywallAndGoesHome() {
        // The quiz was left on its last page (t_quiz_results): the splash reopens onboarding there.
        call { store.saveCurrentStep(17) }
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            val tracked = TrackedEvents()
            scenario.onActivity { it.amplitude.add(tracked) }
            // The quiz signs the new user in anonymously (OnboardingLoader) while the page shows.
            until { shown("Your recipe box is ready") && app.session.getSession() != null }
            // Its onClick is run directly: after other tests in the same JVM the side menu's
            // panel can lie over the page and take a touch.
            compose.onNodeWithText("Get started").performSemanticsAction(SemanticsActions.OnClick)
            // The page asks for the notification permission, then the stand-in paywall is declined.
            until { shown("Groceries") }
            scenario.onActivity {
                assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission?.requestedPermissions?.single())
            }
            until { tracked.names.containsAll(listOf("RMEventShowOnboardingPaywall", "paywall_decline")) }
        }
        assertTrue(call { store.dataFlow.first() })
    }
}
