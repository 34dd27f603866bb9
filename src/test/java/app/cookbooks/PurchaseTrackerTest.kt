/*
 * Drives PurchaseTracker, taken from the app's generated singleton component, against a local
 * BackendServer whose address reaches the app through system properties set before any test. One
 * test signs out so the backend refuses a purchase and checks that the token stays stored. It then
 * signs back in and has the subscriptions view model's manage tap resend the token until the
 * stored token clears. The other test checks that the single conversion recorded for the current
 * user carries the expected address and location fields.
 */
package app.cookbooks

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.screens.settings.RMSubscriptionsViewModel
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

/** The purchase tracker as the app's singleton component builds it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class PurchaseTrackerTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The server starts once per class, and the properties are set before any test builds
            // the app, so both base URLs point at this server; the geo one adds a json/ path.
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
            System.setProperty("pellafen.geo.url", server.baseUrl() + "json/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule val settle = SettleMainLooper()

    @Test
    fun aRejectedPurchaseTokenIsKeptAndSentAgainFromTheSubscriptionPage() { // job 40
        val signedIn = SignedInApp("buyer@example.com")
        val singleton = signedIn.app.generatedComponent() as SingletonComponentImpl
        val tracker = singleton.imageLoaderProvider.get() as PurchaseTracker

        @OptIn(DelicateCoroutinesApi::class)
        fun <T> call(block: suspend () -> T): T {
            val result = GlobalScope.async(Dispatchers.IO) { block() }
            signedIn.waitUntil { result.isCompleted }
            return runBlocking { result.await() }
        }

        // With no backend token (signed out) the backend refuses the purchase: the token stays stored.
        call { signedIn.accountService.signOut() }
        // The purchase is tried only after the token manager's first emitted token is null or
        // empty, so the backend sees a signed-out caller.
        signedIn.waitUntil { runBlocking { signedIn.app.tokenManager.tokenFlow.first() }.isNullOrEmpty() }
        call { tracker.trackPurchase(4.99, "EUR", "pro_monthly", "GPA.1234", "purchase-token-1", "14") }
        // The refused purchase leaves its token stored, so getStoredToken returns exactly the
        // token passed in.
        assertEquals("purchase-token-1", call { tracker.getStoredToken() })

        // Back in, the subscription page's "manage" tap sends it again; the accepted token is dropped.
        signedIn.signIn("buyer@example.com")
        // Builds the subscriptions page view model by hand from the session module over the same
        // singleton component the tracker came from.
        val page = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle())
            .provider28.get() as RMSubscriptionsViewModel
        page.trackTapManageSubscription()
        // The resend after the manage tap finishes asynchronously, so the test polls until the
        // stored token is null instead of asserting once.
        signedIn.waitUntil { runBlocking { tracker.getStoredToken() } == null }
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aRecordedPurchaseCarriesTheLookedUpLocation() { // job 40
        val signedIn = SignedInApp("located@example.com")
        val tracker = (signedIn.app.generatedComponent() as SingletonComponentImpl).imageLoaderProvider.get() as PurchaseTracker
        // The purchase runs on IO and completion is polled through waitUntil, so the await
        // afterwards does not block on unfinished work.
        val sent = GlobalScope.async(Dispatchers.IO) { tracker.trackPurchase(4.99, "EUR", "pro_monthly", "GPA.5678", "purchase-token-2", "14") }
        signedIn.waitUntil { sent.isCompleted }
        runBlocking { sent.await() }
        // single() fails unless exactly one conversion is recorded under the signed-in user's uid.
        val event = server.conversions(Firebase.auth.currentUser!!.uid).single()
        // The expected values line up with the field names in the list below, and each field is
        // read from the event as a string.
        assertEquals(listOf("127.0.0.1", "00000", "Localhost", "Loopback", "Local"),
            listOf("clientIpAddress", "postcode", "country", "city", "region").map { event.get(it).asString })
    }
}
