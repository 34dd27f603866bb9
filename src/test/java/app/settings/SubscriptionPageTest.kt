/*
 * Checks the subscription page for an account with no purchases, with an RMSubscriptionsViewModel
 * built by hand from the singleton component and the signed-in account. The page is given a user
 * profile read once before it is shown. The test waits for the empty-list text, taps subscribe and
 * checks that the account still has no active subscription. It then waits for the subscriptions
 * result to load before running restore through its confirm dialog.
 */
package app.settings

import app.support.SettleMainLooper
import app.support.waitRunning
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.PurchaseTracker
import app.di2.SingletonComponentImpl
import app.network.api.RecipeApi
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import com.pellafen.data.network.model.NetworkResponse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The subscription settings page against the unpaid stand-ins (Superwall, RevenueCat) and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SubscriptionPageTest {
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
     * This page is composed without a Hilt activity, so a plain compose rule is used.
     */
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun withoutPurchasesNothingIsListedSubscribingStaysUnpaidAndRestoreFindsNothing() {
        val signedIn = SignedInApp("sue@example.com")
        val component = signedIn.app.generatedComponent() as SingletonComponentImpl
        // imageLoaderProvider is cast to PurchaseTracker, the type the view model's fourth
        // argument takes.
        val viewModel = RMSubscriptionsViewModel(
            component.loggerProvider.get() as RecipeApi, signedIn.accountService, signedIn.analytics,
            component.imageLoaderProvider.get() as PurchaseTracker,
        )
        // Read once before composing; the page is given this one snapshot of the profile.
        val user = runBlocking { signedIn.accountService.getUserProfile() }
        compose.setContent { SubscriptionsPage(user, {}, rememberNavController(), viewModel) }

        compose.waitRunning(10_000) { compose.onAllNodes(hasText("You have no subscriptions yet.")).fetchSemanticsNodes().isNotEmpty() }
        // After the click the profile is read again through the account service, which must still
        // report no active subscription.
        compose.onNodeWithTag("subscribe").performClick()
        compose.waitForIdle()
        assertFalse(runBlocking { signedIn.accountService.getUserProfile() }.hasSubscriptionActive())

        // The empty text shows while loading too; restore works once the (empty) list has loaded.
        compose.waitRunning(10_000) { viewModel.getSubscriptionsResult().value is NetworkResponse.Success }
        compose.onNodeWithTag("restore_purchases").performClick()
        // The confirm button appears only after the restore tap, so it is waited for by its tag
        // before the click.
        compose.waitRunning(5_000) { compose.onAllNodes(hasTestTag("restore_confirm")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("restore_confirm").performClick()
        // Finding nothing to restore is reported as text, which is what the test waits for.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Nothing to restore")).fetchSemanticsNodes().isNotEmpty() }
    }
}
