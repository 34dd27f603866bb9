package post.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.NutritionRepository
import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.openCreateMenuEntry
import app.support.waitRunning
import backend.BackendServer
import com.pellafen.PellaFenActivity
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.domain.model.RMSubscriptionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import android.os.Looper
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Recipe and cookbook pages opened (by their links) in the launcher activity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class RecipeLaunchTest {
    companion object {
        /**
         * Lateinit and shared by every test of the class; it is set in startBackend before the
         * first test, so reading it any earlier throws UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Order 0 makes this the outer rule: it starts before the compose rule and finishes after it.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * An empty compose rule launches no activity itself; it finds the content of whatever activity
     * ActivityScenario starts inside reopen or a test.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Checks without asserting, so it can sit inside wait conditions and be negated; it is true
     * when at least one node of the merged tree has exactly this text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitRunning { shown(text) }

    /**
     * Picks the toggleable node whose parent carries the cookbook's title; assertions on it fail
     * if no node or more than one node matches.
     */
    private fun checkbox(cookbook: String) = compose.onNode(isToggleable() and hasParent(hasText(cookbook)))

    /** Opens [path] (a recipe by default) in a new start of the launcher activity and runs [steps] there. */
    private fun reopen(signedIn: SignedInApp, postId: String, path: String = "recipe/recipe", steps: () -> Unit) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cookapp://$path/$postId")).setClass(signedIn.app, PellaFenActivity::class.java)
        // use closes the scenario after steps, even when an assertion fails, so a second reopen
        // starts a new activity rather than reusing this one.
        ActivityScenario.launch<PellaFenActivity>(link).use {
            // Every caller must make "Tomato soup" appear on the opened page; in the cookbook test
            // it is the recipe listed in that cookbook.
            waitFor("Tomato soup")
            steps()
        }
    }

    /**
     * Returns the post id that the links and the cookbook calls below use.
     */
    private fun saveTomatoSoup(signedIn: SignedInApp) = signedIn.saveRecipe("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes")

    /** Jobs 15 and 17: a rating, notes and the recipe's cookbooks show again; a tick survives a new cookbook; a new choice keeps the earlier ones. */
    @Test
    fun ratingNotesAndCookbooksShowAgainOnReopening() {
        val signedIn = SignedInApp("reopen@example.com")
        val cookbooks = signedIn.session.authProvider.get() as CookbooksViewModel
        // Both cookbooks exist before the recipe page opens, so the picker lists Soups and Salads
        // from the start.
        runBlocking { cookbooks.createCookbook("Soups") {}; cookbooks.createCookbook("Salads") {} }
        val postId = saveTomatoSoup(signedIn)
        reopen(signedIn, postId) {
            // Fires the node's click action directly instead of a touch at its centre, after
            // scrolling it into view.
            compose.onNodeWithText("Rate this recipe").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            // Needs two or more nodes carrying "Your rating"; a single one does not end the wait.
            compose.waitRunning { compose.onAllNodes(hasText("Your rating")).fetchSemanticsNodes().size > 1 }
            // Picks the star whose content description is "4"; RecipeScreenTest reads the saved
            // value back as rating 4 after the same tap.
            compose.onNodeWithContentDescription("4").performSemanticsAction(SemanticsActions.OnClick)
            // hasSetTextAction with onNode means the page must show exactly one editable field,
            // the notes field.
            compose.onNode(hasSetTextAction()).performTextInput("More basil next time")
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            // "Update rating" replaces "Rate this recipe" once the rating is saved, so its
            // appearance ends this step.
            waitFor("Update rating")

            // Soups is ticked, then a new cookbook is made: both are ticked on return.
            compose.onNodeWithContentDescription("Add to cookbook").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Soups")
            // Soups is ticked before a cookbook is created, so the later check shows that the tick
            // outlives the list change.
            compose.onNodeWithText("Soups").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("New cookbook").performSemanticsAction(SemanticsActions.OnClick)
            // The new-cookbook field is up once any editable node exists.
            compose.waitRunning { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Stews")
            // Combining the text with hasClickAction selects only the clickable button, so a plain
            // label with the same words does not make onNode match twice.
            compose.onNode(hasText("Create cookbook") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            // The field disappearing marks the create dialog as closed, and only then is the
            // refreshed list checked.
            compose.waitRunning { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            waitFor("Stews")
            checkbox("Soups").assertIsOn()
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            // The recipe shows its cookbooks; the list reloads, and the recipe's cookbooks stay ticked.
            compose.waitRunning { shown("Update rating") && shown("Stews") && !shown("New cookbook") }
            compose.onNodeWithContentDescription("Add to cookbook").performSemanticsAction(SemanticsActions.OnClick)
            // Salads showing means the reloaded list is on screen before the tick is checked.
            waitFor("Salads")
            checkbox("Soups").assertIsOn()
        }
        // A fresh activity start, so anything seen here comes from saved data and not from the
        // first activity's state.
        reopen(signedIn, postId) {
            waitFor("Update rating")
            // The notes typed before must load again together with the rating.
            waitFor("More basil next time")
            compose.onNodeWithContentDescription("Add to cookbook").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Salads")
            checkbox("Stews").assertIsOn()
            // Salads was never ticked, so it stays off while Stews, made and ticked in the first
            // run, is on.
            checkbox("Salads").assertIsOff()
            compose.onNodeWithText("Salads").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Update rating")
        }
        // Forces a reload so userCookbooksFlow holds the server's current cookbooks.
        runBlocking { cookbooks.loadCookbooks(true) }
        val postIn = cookbooks.userCookbooksFlow.value
            .filter { postId in runBlocking { (cookbooks.loadCookbook(it.id) as NetworkResponse.Success).data.posts } }
        // The set comparison ignores order and duplicates, but a missing cookbook or a fourth
        // matching title fails it.
        assertEquals(setOf("Soups", "Stews", "Salads"), postIn.map { it.title }.toSet())
    }

    /** Job 17: after a pull to refresh, ticking a second cookbook and saving lists the recipe's first cookbook once. */
    @Test
    fun cookbooksListedOnceAfterAPullToRefresh() {
        val signedIn = SignedInApp("refresh@example.com")
        val cookbooks = signedIn.session.authProvider.get() as CookbooksViewModel
        val postId = saveTomatoSoup(signedIn)
        // Salads is created empty; Soups is created and the recipe is put in it at once, so the
        // recipe page starts with one cookbook.
        runBlocking { cookbooks.createCookbook("Salads") {}; cookbooks.addPostsToCookbooks(listOf(postId), arrayListOf((cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data.id)) }
        reopen(signedIn, postId) {
            waitFor("Soups")
            // A downward swipe on the first scrollable node is the pull to refresh.
            compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeDown() }
            // Waits until no node defines ProgressBarRangeInfo, that is, until no progress
            // indicator is left in the tree.
            compose.waitRunning { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithContentDescription("Add to cookbook").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Salads")
            compose.onNodeWithText("Salads").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            // The picker must be closed ("New cookbook" gone) before counting, or its own Soups
            // row would add to the count.
            compose.waitRunning { shown("Salads") && !shown("New cookbook") }
            // Exactly one "Soups" node: the recipe's first cookbook is listed once, not once per
            // refresh.
            assertEquals(1, compose.onAllNodes(hasText("Soups")).fetchSemanticsNodes().size)
        }
    }

    /** Job 22: with unsaved changes the editor's back asks to save or discard; discarding returns to the recipe. */
    @Test
    fun editorDiscardDialogReturnsToTheRecipe() {
        val signedIn = SignedInApp("discard@example.com")
        reopen(signedIn, saveTomatoSoup(signedIn)) {
            compose.onNodeWithContentDescription("More Options").performClick()
            compose.onNodeWithText("Edit recipe").performClick()
            // Waits for an editable field holding the title, the sign that the editor has loaded.
            compose.waitRunning { compose.onAllNodes(hasSetTextAction() and hasText("Tomato soup")).fetchSemanticsNodes().isNotEmpty() }
            // performTextReplacement swaps the whole field text, leaving an unsaved change.
            compose.onNode(hasSetTextAction() and hasText("Tomato soup")).performTextReplacement("Tomato pot")
            waitFor("Tomato pot")
            compose.onNodeWithContentDescription("Back").performClick()
            waitFor("Discard changes?")
            compose.onNodeWithText("Discard").performClick()
            // The dialog is gone, the old title is back and the edited one is shown nowhere.
            compose.waitRunning { !shown("Discard changes?") && shown("Tomato soup") && !shown("Tomato pot") }
            // "Add to cookbook" belongs to the recipe page, so its presence shows that the editor
            // was left.
            compose.onNodeWithContentDescription("Add to cookbook").assertExists()
        }
    }

    /** Job 22: an ingredient edited after the title still makes Save ask to calculate the recipe's nutrition again. */
    @Test
    fun ingredientEditedAfterTheTitleAsksForNewNutrition() {
        val signedIn = SignedInApp("kcal@example.com").apply { goOnline() }
        // A subscriber (the app fetches the user's details again at a new sign-in) with a recipe that has nutrition.
        val user = { runBlocking { signedIn.accountService.currentUser.first() }?.details }
        // BackendServer creates the account for this id if it has none and marks it subscribed;
        // the account must already be known to the app, so the id is read from accountService.
        server.grantSubscription(signedIn.accountService.getCurrentUserId())
        signedIn.signIn("kcal@example.com")
        // BackendServer reports status "ACTIVE" only once the account has been granted.
        signedIn.waitUntil { user()?.subscription?.status == RMSubscriptionStatus.ACTIVE }
        val postId = signedIn.saveRecipe("Tomato soup", "Serves 2", "Ingredients", "2 tomatoes", "Method", "Simmer")
        // Stores nutrition on the saved post so that the editor shows 321 kcal below.
        runBlocking { (signedIn.session.cacheProvider.get() as NutritionRepository).updateNutrition(postId, 2, 321.0, 1.0, 1.0, 1.0) }
        reopen(signedIn, postId) {
            compose.onNodeWithContentDescription("More Options").performClick()
            compose.onNodeWithText("Edit recipe").performClick()
            // "321 kcal" in the editor confirms that the stored nutrition has loaded.
            waitFor("321 kcal")
            // The title is changed first, so the check below covers an ingredient edit that comes
            // after another field's edit.
            compose.onNode(hasSetTextAction() and hasText("Tomato soup")).performTextReplacement("Tomato pot")
            compose.onNode(hasSetTextAction() and hasText("2 tomatoes")).performTextReplacement("3 tomatoes")
            compose.onNodeWithContentDescription("Save changes").performSemanticsAction(SemanticsActions.OnClick)
            // Save has to stop at this question rather than save directly, because an ingredient
            // changed.
            waitFor("You changed the ingredients. Save the recipe and calculate its nutrition again?")
        }
    }

    /** Job 22: a title put in at once after "Please enter a title." clears the error, and the new recipe saves. */
    @Test
    fun titlePutInAfterTheTitleErrorSavesTheNewRecipe() {
        SignedInApp("title@example.com").goOnline()
        // Launched without a link, so the app starts on its own first screen, from which the
        // create menu is opened.
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            compose.openCreateMenuEntry("Write from scratch")
            waitFor("New recipe")
            // The title keeps its focus from here on: only its edits can clear the error.
            val title = compose.onAllNodes(hasSetTextAction())[0]
            // An empty title makes the next Save fail with the title error.
            title.performTextReplacement("")
            compose.onNodeWithContentDescription("Save changes").performClick()
            waitFor("Please enter a title.")
            title.performTextReplacement("Tomato basil soup")
            compose.onNodeWithContentDescription("Save changes").performClick()
            // Waits for the recipe page ("Add to cookbook") that follows a successful save of the
            // new recipe.
            compose.waitRunning { compose.onAllNodes(hasContentDescription("Add to cookbook")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Tomato basil soup").assertExists()
        }
    }

    /** Job 21: the meal-plan page plans the recipe and closes, with no network error. */
    @Test
    fun addToMealPlanClosesThePageWithNoError() {
        val signedIn = SignedInApp("week@example.com")
        val postId = saveTomatoSoup(signedIn)
        reopen(signedIn, postId) {
            compose.onNodeWithContentDescription("Add to meal plan").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Lunch")
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            // "Lunch" disappearing means the meal-plan page has closed.
            compose.waitRunning { !shown("Lunch") }
            // Advances the Robolectric main looper 20 × 50 ms, that is one second, running every
            // task due, so a late error message would be on screen before the check.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            assertFalse(shown("Network error. Please try again."))
        }
    }

    /** Job 12: after "Remove from cookbook" the cookbook page leaves selection and shows its title again. */
    @Test
    fun cookbookPageLeavesSelectionAfterARemoval() {
        val signedIn = SignedInApp("remover@example.com")
        val postId = saveTomatoSoup(signedIn)
        val cookbooks = signedIn.session.authProvider.get() as CookbooksViewModel
        // also returns the new cookbook's id after adding the recipe to it; a failed creation
        // throws ClassCastException at the cast.
        val soups = runBlocking { (cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data.id.also { cookbooks.addPostsToCookbooks(listOf(postId), arrayListOf(it)) } }
        reopen(signedIn, soups, "cookbook/cookbook") {
            compose.onNodeWithContentDescription("More Options").performClick()
            compose.onNodeWithText("Select recipes").performClick()
            compose.onNodeWithText("Tomato soup").performClick()
            compose.onNodeWithContentDescription("More Options").performClick()
            compose.onNodeWithText("Remove from cookbook").performClick()
            // The recipe has gone from the cookbook's list.
            compose.waitRunning { !shown("Tomato soup") }
            // The cookbook's title showing again is the sign that selection mode was left.
            waitFor("Soups")
        }
    }
}
