package browser

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.openCreateMenuEntry
import app.support.waitRunning
import app.support.waitShown
import androidx.test.core.app.ActivityScenario
import com.pellafen.PellaFenActivity
import backend.BackendServer
import com.pellafen.data.repository.RMInAppImportRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Job 23, the in-app browser (route "browser"): on the start page only the hint shows; on a recipe
 * page the Import button reads the page's HTML into the import repository (through the route's own
 * view model) and hands the page's address and HTML on. Robolectric's WebView loads nothing, so
 * the test plays the page-load callbacks and the script's answer.
 */
@RunWith(AndroidJUnit4::class)
class BrowserImportTest {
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

    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun importCapturesTheShownPage() {
        val signedIn = SignedInApp("browser@example.com")
        val repository = (signedIn.app.generatedComponent() as SingletonComponentImpl).groceryProvider.get() as RMInAppImportRepository
        var imported: Pair<String, String>? = null
        compose.setContent {
            BrowserScreen(BROWSER_START_PAGE, popUpScreen = {}, onImport = { url, html -> imported = url to html })
        }
        compose.waitForIdle()
        val webView = findWebView(compose.activity.window.decorView)!!
        val shadow = shadowOf(webView)
        assertEquals(BROWSER_START_PAGE, shadow.lastLoadedUrl)

        // The start page loaded: a hint instead of the Import button.
        shadow.performSuccessfulPageLoadClientCallbacks()
        compose.waitRunning { compose.onAllNodes(hasText("Open a recipe page, then tap Import.")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Import")).fetchSemanticsNodes().isEmpty())

        // A recipe page (served by the backend stand-in's host) starts and finishes loading.
        val page = server.baseUrl() + "/recipes/tomato-soup"
        webView.loadUrl(page)
        shadow.webViewClient.onPageStarted(webView, page, null)
        compose.waitForIdle()
        shadow.webViewClient.onPageFinished(webView, page)
        compose.waitRunning { compose.onAllNodes(hasText("Import")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Import").assertIsEnabled().performClick()
        compose.waitForIdle()

        // The button asked the page for its HTML; the page answers with a JavaScript string.
        assertTrue(shadow.lastEvaluatedJavascript.contains("document.documentElement.outerHTML"))
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"<html><body><h1>Tomato soup<\\/h1><\\/body><\\/html>\"")
        val html = "<html><body><h1>Tomato soup</h1></body></html>"
        assertEquals(page to html, imported)
        assertEquals(html, repository.htmlSource)
        assertEquals(null, repository.importType)
    }

    /** Job 23 from the launcher activity: a browser page without a recipe ends on the import's error page; Close lands on home. */
    @Test
    fun closeOnTheErrorPageOfABrowserImportReturnsHome() {
        SignedInApp("browser-close@example.com")
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            compose.openCreateMenuEntry("Import from browser")
            compose.waitShown("Open a recipe page, then tap Import.")
            var webView: WebView? = null
            scenario.onActivity { webView = findWebView(it.window.decorView) }
            val shadow = shadowOf(webView!!)
            val page = server.baseUrl() + "/garden/news"
            webView!!.loadUrl(page)
            shadow.webViewClient.onPageStarted(webView, page, null)
            compose.waitForIdle()
            shadow.webViewClient.onPageFinished(webView, page)
            compose.waitShown("Import")
            compose.onNodeWithText("Import").performClick()
            compose.waitRunning { shadow.lastEvaluatedJavascriptCallback != null }
            shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"<html><head><title>Garden news<\\/title><\\/head><body>No recipe here<\\/body><\\/html>\"")
            compose.waitShown("Save link only")
            compose.onNodeWithText("Close").performClick()
            compose.waitShown("Groceries")
        }
    }
}
