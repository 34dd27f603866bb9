/*
 * Calls FloatMath.showDialog as the editor's back action, with a real NavHostController holding a
 * two-route graph, an RMPostEditorInfoViewModel and mutable flags for the discard and invalid-link
 * dialogs. On the editor page, a change raises the discard flag without closing, and no change
 * closes. On the info page, an invalid recipe link raises its flag and keeps the route, while a
 * valid one clears it and returns to editor.
 */
package app.editorui

import app.support.SettleMainLooper
import org.junit.Rule
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The recipe editor's back action (job 22): unsaved changes ask to save or discard, bad recipe links keep the info page open. */
@RunWith(AndroidJUnit4::class)
class EditorBackTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()
    private val info = RMPostEditorInfoViewModel()
    /**
     * The ComposeNavigator is added before the graph is set, because the composable destinations
     * need it.
     */
    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph("editor") {
            composable("editor") {}
            composable("info") {}
        }
    }
    /**
     * Both dialog flags start false, so a true value shows that a back call raised them.
     */
    private val discardDialog = mutableStateOf<Any?>(false)
    private val invalidUrls = mutableStateOf<Any?>(false)
    /**
     * Counts calls to the close callback that every back() passes in.
     */
    private var closed = 0

    /**
     * Each call passes a fresh changed state, while the dialog flags, view model and controller
     * carry over between calls within a test.
     */
    private fun back(page: String, changed: Boolean) =
        FloatMath.showDialog("base", { closed++ }, page, info, navController, mutableStateOf(changed), discardDialog, invalidUrls)

    @Test
    fun editorPageAsksBeforeLeavingChanges() {
        back("editor", changed = true)
        assertEquals(true, discardDialog.value)
        assertEquals(0, closed)
        back("editor", changed = false)
        assertEquals(1, closed)
    }

    @Test
    fun infoPageStaysOpenWhileARecipeLinkIsInvalid() {
        // Navigating first puts info on top of editor, so a back that pops lands on editor.
        navController.navigate("info")
        // Index 1 is rewritten below with a valid link, so only its validity changes between the
        // two back calls.
        info.updateRecipeUrl(1, TextFieldValue("not a link"))
        back("info", changed = true)
        assertEquals(true, invalidUrls.value)
        assertEquals("info", navController.currentDestination?.route)

        info.updateRecipeUrl(1, TextFieldValue("https://food.example/soup"))
        back("info", changed = true)
        assertEquals(false, invalidUrls.value)
        assertEquals("editor", navController.currentDestination?.route)
    }
}
