/*
 * Builds the onboarding view model by hand from the app's singleton component and renders
 * OnboardingRoute with it. It then walks the first two quiz pages. The test checks that each
 * answer moves the step on, that the chosen answer lands in the state's stepData, and that the
 * step is also written to the onboarding store. The until helper idles the main looper and
 * advances its clock, so work on viewModelScope runs. The call helper runs suspend store calls on
 * IO while until keeps the looper going.
 */
package app.onboarding

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The onboarding quiz route (its pages registered by ActionHandler kind 10) on its view model and store. */
@RunWith(AndroidJUnit4::class)
class OnboardingQuizTest {
    /**
     * One backend server is shared by the class's tests and stopped after the last.
     */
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
    /**
     * Unlike an empty rule, this one hosts content of its own through setContent.
     */
    @get:Rule(order = 1) val compose = createComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    /**
     * The app's generated component, cast so that its providers can be reached.
     */
    private val singleton get() = app.generatedComponent() as SingletonComponentImpl

    /** Runs the main looper, its clock too, until [done] holds (the view model works on viewModelScope). */
    private fun until(done: () -> Boolean) {
        // At most 250 rounds: 12.5 seconds of looper clock, with 20 ms of real sleep each round.
        // If done never holds, it fails.
        repeat(250) {
            // idleFor moves the looper's clock 50 ms forward and runs the tasks that become due,
            // so delayed coroutines can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Runs a suspend call off the main thread while the main looper runs. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // Running on IO keeps the main looper free to be idled by until while the block runs.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        until { result.isCompleted }
        // The result is complete by now, so await returns at once, or rethrows the block's
        // exception.
        return runBlocking { result.await() }
    }

    @Test
    fun answeringAStepMovesOnAndTheStepIsKept() {
        val store = singleton.searchProvider.get() as RMOnboardingRepository
        // The preference stores outlive each test's app: start the quiz from its first page.
        call { store.saveCurrentStep(0) }
        // The view model is built from the singleton component, a new activity component and an
        // empty SavedStateHandle, not from an activity.
        val model = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle()).provider13.get() as RMOnboardingViewModel
        // Collects every value passed to the route's first callback; it must stay empty through
        // the first two pages.
        val opened = mutableListOf<String>()
        compose.setContent { OnboardingRoute(model, { opened += it }, {}) }
        // uiState stays null until the view model has loaded the saved step.
        until { model.uiState.value != null }
        // Waiting for idle lets the composition draw the new state before its text is checked.
        compose.waitForIdle()
        compose.onNodeWithText("Welcome to PellaFen").assertExists()
        compose.onNodeWithText("Continue").performClick()
        until { model.uiState.value!!.currentStep == 1 }
        compose.waitForIdle()

        // The option's label is "Cook more at home", but stepData[1] is expected to hold "Cook
        // more".
        compose.onNodeWithText("Cook more at home").performClick()
        compose.onNodeWithText("Continue").performClick()
        // The store read runs through call, which loops the main looper itself, inside this outer
        // wait. The test goes on only when both the state and the stored step read 2.
        until { model.uiState.value!!.currentStep == 2 && call { store.savedCurrentStep.first() } == 2 }
        compose.waitForIdle()
        assertEquals("Cook more", model.uiState.value!!.stepData[1])
        compose.onNodeWithText("That's great!").assertExists()
        // Answering quiz pages must not hand anything to the route's first callback.
        assertEquals(emptyList<String>(), opened)
    }
}
