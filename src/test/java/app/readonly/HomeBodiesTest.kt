package app.readonly

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The decompiled home bodies that lay out their own nodes (through UiNodes) and call composables
 * from plain functions (through Composer.compose) show their content and pass clicks on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBodiesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun errorContentRetriesThroughTheSplash() {
        var retriedWith: String? = null
        compose.setContent { ErrorRetryContent({ retriedWith = it }, currentComposer, 0) }
        compose.onNodeWithText("Something went wrong. Please try again.").assertIsDisplayed()
        compose.onNodeWithText("Try again").performClick()
        assertEquals("splash", retriedWith)
    }

    @Test
    fun recipeRowLaysOutItsCards() {
        // Without a session there are no thumbnails: each card is its empty frame.
        val viewModel = RecipeListViewModel(null)
        compose.setContent {
            RecipeListContent(listOf("a", "b", "c"), null, { null }, viewModel, { null }, currentComposer, 0)
        }
        compose.waitForIdle()
        // The row is a layout node made through UiNodes; composing, measuring and placing it
        // with its cards goes through.
        compose.onRoot().assertExists()
    }
}
