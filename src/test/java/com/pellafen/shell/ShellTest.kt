package com.pellafen.shell

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.PellaFenActivity
import com.pellafen.data.network.model.NetworkResponse
import app.cookbooks.RecipeRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import standin.LocalAuthAccounts
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import java.time.Duration

/** The launcher activity: its shell, the root graph's routes, its deep links and the bottom bar. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class ShellTest {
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

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Runs the main looper, its clock too (the splash waits), until [text] shows. */
    private fun waitFor(text: String) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (shown(text)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" did not show")
    }

    @Test
    fun newUserStartsOnTheWelcomeScreen() {
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            waitFor("Get started")
            compose.onNodeWithText("Already have an account?", substring = true).assertExists()
        }
    }

    @Test
    fun signedInDeepLinkOpensTheRecipeAndTheBarSwitchesTabs() {
        val signedIn = SignedInApp("shell@example.com")
        // Online, so that no "No internet connection." snackbar takes the shell's snackbar host.
        val connectivity = signedIn.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val recipes = signedIn.session.repositoryProvider.get() as RecipeRepository
        val postId = runBlocking {
            val imported = recipes.importFromText(listOf("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
            val result = (imported as NetworkResponse.Success).data.recipe!!
            (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cookapp://recipe/recipe/$postId"))
            .setClass(signedIn.app, PellaFenActivity::class.java)
        ActivityScenario.launch<PellaFenActivity>(link).use {
            waitFor("Tomato soup")
            // The recipe's ingredients go to the grocery list; the shell's snackbar offers "View list".
            compose.onNodeWithContentDescription("Add to grocery list").performClick()
            waitFor("Save")
            compose.onNodeWithText("Save").performClick()
            waitFor("View list")
            compose.onNodeWithText("View list").performClick()
            waitFor("2 tomatoes")
        }
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            waitFor("Groceries")
            compose.onNodeWithText("Groceries").performClick()
            waitFor("2 tomatoes")
        }
    }

    @Test
    fun editorDeepLinkOpensTheRecipeEditor() {
        val signedIn = SignedInApp("editor@example.com")
        val recipes = signedIn.session.repositoryProvider.get() as RecipeRepository
        val postId = runBlocking {
            val imported = recipes.importFromText(listOf("Lentil stew", "Ingredients", "1 cup lentils", "Method", "Simmer for 30 minutes"))
            val result = (imported as NetworkResponse.Success).data.recipe!!
            (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        // The root graph's post_editor route: the editor's top bar title and the loaded recipe.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cookapp://recipe/post_editor/$postId"))
            .setClass(signedIn.app, PellaFenActivity::class.java)
        ActivityScenario.launch<PellaFenActivity>(link).use {
            waitFor("Edit recipe")
            waitFor("Lentil stew")
        }
    }

    /** Job 8 through the screens: welcome → Log in → Continue with email; a wrong password is refused, the right one signs in and home shows. */
    @Test
    fun logInWithEmailFromTheWelcomeScreenOpensHome() {
        LocalAuthAccounts.addAccount("returning@example.com", "secret1")
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            waitFor("Get started")
            compose.onNodeWithText("Log in", substring = true).performClick()
            waitFor("Continue with email")
            compose.onNodeWithText("Continue with email").performClick()
            waitFor("Password")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("returning@example.com")
            // A wrong password: the failure dialog, and the form stays.
            compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("wrong1")
            compose.onNode(hasClickAction() and hasText("Log in") and !hasSetTextAction()).performClick()
            waitFor("Couldn't log in")
            compose.onNodeWithText("OK").performClick()
            compose.onNode(hasSetTextAction() and hasText("Password")).performTextClearance()
            compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("secret1")
            compose.onNode(hasClickAction() and hasText("Log in") and !hasSetTextAction()).performClick()
            waitFor("Groceries")
        }
    }
    /** Jobs 8 and 9: the back arrows of Log in (opened from welcome) and Forgot password (opened from Log in) lead back. */
    @Test
    fun logInAndForgotPasswordArrowsLeadBack() {
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            waitFor("Get started")
            compose.onNodeWithText("Log in", substring = true).performClick()
            waitFor("Continue with email")
            compose.onNodeWithText("Continue with email").performClick()
            waitFor("Forgot password?")
            compose.onNodeWithText("Forgot password?").performClick()
            waitFor("Reset your password")
            compose.onNodeWithContentDescription("Back").performClick()
            waitFor("Continue with email")
            compose.onNodeWithContentDescription("Back").performClick()
            waitFor("Get started")
        }
    }

    /** Routes reached from home inside the activity: meal plan, browser, paste text, settings (from the drawer). */
    @Test
    fun homeOpensTheMealPlanBrowserPasteTextAndSettings() {
        SignedInApp("routes@example.com")
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            waitFor("Groceries")
            compose.onNodeWithText("Meal Plan").performClick()
            waitFor("Nothing planned yet")
            compose.onNodeWithText("Cookbooks").performClick()
            waitFor("New cookbook")
            for ((entry, shows) in listOf("Import from browser" to "Open a recipe page, then tap Import.", "Paste text" to "e.g. 2 cups of flour")) {
                // Home loads the user from the backend after its cookbooks (its header then offers
                // "Subscribe"); until then the gate counts no imports left.
                waitFor("Subscribe")
                compose.onNodeWithContentDescription("Add a recipe").performClick()
                waitFor(entry)
                // The menu sheet slides in; a tap during the slide lands beside the entry.
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                compose.onNodeWithText(entry).performClick()
                waitFor(shows)
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                waitFor("New cookbook")
            }
            compose.onNodeWithText("More").performClick()
            compose.onNodeWithText("Settings").performClick()
            waitFor("Account")
        }
    }
}
