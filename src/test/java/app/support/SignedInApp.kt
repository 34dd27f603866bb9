package app.support

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.repository.AccountServiceImpl
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.cookbooks.RecipeRepository
import app.di2.AppLogger
import com.pellafen.PellaFenActivity
import com.pellafen.data.network.model.NetworkResponse
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.datastore.preferences.core.edit
import app.di3.AuthPrefsModule
import app.di3.UserPreferencesModule
import app.groceries.groceriesDataStore
import onboarding.onboardingDataStore
import com.amplitude.android.Amplitude
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.LocalAuthAccounts

/**
 * The application of a Robolectric test, signed in as a new e-mail account of the sign-in
 * stand-in (the backend stand-in must already be running at pellafen.api.url).
 */
class SignedInApp(email: String, password: String = "secret1") {
    val app: PellaFenHiltApp = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    val accountService get() = component.cacheStoreProvider.get() as AccountService
    val analytics get() = component.apiProvider.get() as RMAnalyticsManager
    val session get() = app.session.getSession()!!

    init {
        LocalAuthAccounts.addAccount(email, password)
        signIn(email, password)
    }

    /**
     * Signs in (again) and waits for the auth-state listener's work in the background: it stores
     * the backend token and fetches the user's details. A fetch still running at a later sign-in
     * would cache the details from before it (a subscription granted since would not show).
     */
    fun signIn(email: String, password: String = "secret1") {
        runBlocking { accountService.signInWithEmail(email, password) {} }
        val listenerWork = (accountService as AccountServiceImpl).scope.coroutineContext.job
        waitUntil { !runBlocking { app.tokenManager.tokenFlow.first() }.isNullOrEmpty() && listenerWork.children.none { it.isActive } }
    }

    /** Runs the main looper (where view models' coroutines resume) until [done] holds (about half a minute at most: a loaded machine is slow). */
    fun waitUntil(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** [waitUntil] that moves the main looper's clock too (the launcher's splash waits, searches debounce). */
    fun waitTimed(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Imports a recipe from its text [lines] and saves it; its id. */
    fun saveRecipe(vararg lines: String): String = runBlocking {
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val imported = recipes.importFromText(lines.toList()) as NetworkResponse.Success
        (recipes.saveImportedRecipe(imported.data.recipe!!, null, emptyList()) {} as NetworkResponse.Success).data.id
    }

    /** Makes the active network reach the internet: no "No internet connection." snackbar covers the pages' last rows, and the editor leaves its offline state. */
    fun goOnline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** The launcher activity as a user starts it, online, on the bottom bar's [tab]. */
    fun launchOnTab(compose: ComposeTestRule, tab: String): ActivityScenario<PellaFenActivity> {
        goOnline()
        return ActivityScenario.launch(PellaFenActivity::class.java).also {
            waitTimed { compose.onAllNodes(hasText(tab)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(tab).performClick()
        }
    }
}

/**
 * Empties the app's DataStores before each test (see [clearAppStores]) and forgets the shell's last
 * snackbar (AppLogger's flow is process-wide: an earlier test's snackbar would show again over the
 * page's bottom buttons and take their taps), and runs the main looper a little after it: the stores
 * outlive each test's application, and an edit a test left pending holds its store's lock until its
 * transform has run on the main looper, which the next test would otherwise wait on for ever.
 */
class SettleMainLooper : TestWatcher() {
    override fun starting(description: Description) {
        AppLogger.logger.value = null
        clearAppStores()
    }

    override fun finished(description: Description) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Amplitude's start-up check of the network permission runs on its storage thread; run
        // after the test's Robolectric context is gone, it fails the next test's compose rule.
        val app: PellaFenHiltApp = ApplicationProvider.getApplicationContext()
        val amplitude = (app.generatedComponent() as SingletonComponentImpl).amplitudeProvider.get() as Amplitude
        runBlocking {
            amplitude.isBuilt.await()
            withContext(amplitude.storageIODispatcher) {}
        }
    }
}

/**
 * compose.waitUntil that also runs the main looper on each check: the compose rule's own wait does
 * not always run the view models' resumptions posted there. It waits at least half a minute: on a
 * loaded machine a step that takes a second alone has taken over ten.
 */
fun ComposeTestRule.waitRunning(timeoutMillis: Long = 10_000, condition: () -> Boolean) =
    waitUntil(maxOf(timeoutMillis, 30_000)) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

/** Empties the app's DataStores, which outlive each test's application: each test starts as a new install. */
fun clearAppStores() = runBlocking {
    val app: Context = ApplicationProvider.getApplicationContext()
    for (store in listOf(app.onboardingDataStore, app.groceriesDataStore, AuthPrefsModule.provideDataStore(app), UserPreferencesModule.provideUserPreferencesDataStore(app))) {
        store.edit { it.clear() }
    }
}

/** Runs the main looper, its clock too (the launcher's splash waits), until [text] shows (half a minute at least). */
fun ComposeTestRule.waitShown(text: String, substring: Boolean = false) {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()) return
        Thread.sleep(20)
    }
    throw AssertionError("\"$text\" did not show")
}

/** On home in the launcher activity: opens the create menu ("Add a recipe") and taps [entry]. */
fun ComposeTestRule.openCreateMenuEntry(entry: String) {
    // Home loads the user after its cookbooks (its header then offers "Subscribe"); until then
    // the import gate counts no imports left.
    waitShown("Subscribe")
    onNodeWithContentDescription("Add a recipe").performClick()
    waitShown(entry)
    // The menu sheet slides in; a tap during the slide lands beside the entry.
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    onNodeWithText(entry).performClick()
}
