/*
 * Checks that the paste-text and in-app browser view models pass what they capture into the
 * RMInAppImportRepository they are built with. Each test makes a new repository, calls one
 * view-model method, and then reads the repository's fields to see what was handed over. Typed
 * text becomes a TEXT import, split at each newline. Lines found on an image fill the text box
 * only once the repository holds an imageResponse. An HTML page is stored and clears any earlier
 * import type.
 */
package com.pellafen.screens

import app.support.SettleMainLooper
import org.junit.Rule
import androidx.compose.ui.text.input.TextFieldValue
import app.cookbooks.RecipeImportType
import com.pellafen.data.network.model.response.RMDetectImageResponse
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The import sources hand what they captured to the in-app import screen's repository. */
@RunWith(RobolectricTestRunner::class)
class ImportSourceViewModelsTest {
    /**
     * Order 0 makes this the outermost rule, so it wraps the whole test body.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()

    @Test
    fun pastedTextBecomesATextImportLineByLine() {
        val repository = RMInAppImportRepository()
        val viewModel = RMImportFromTextViewModel(repository)
        // A new text view model asks for focus on its input before any text arrives.
        assertEquals(true, viewModel.shouldFocusInput.value)

        // One onTextChanged call both updates the text box and records the import on the
        // repository.
        viewModel.onTextChanged(TextFieldValue("Pancakes\n2 eggs\nMix and fry"))

        assertEquals("Pancakes\n2 eggs\nMix and fry", viewModel.textValue.value.text)
        assertEquals(RecipeImportType.TEXT, repository.importType)
        assertEquals(listOf("Pancakes", "2 eggs", "Mix and fry"), repository.textLines)
    }

    @Test
    fun textFoundOnPhotosFillsTheTextBox() {
        val repository = RMInAppImportRepository()
        val viewModel = RMImportFromTextViewModel(repository)
        // The repository has no imageResponse yet, so this call leaves the text box empty.
        viewModel.updateTextValueByImageInAppImport()
        assertEquals("", viewModel.textValue.value.text)

        repository.imageResponse = RMDetectImageResponse("https://img.example/1.jpg", listOf("Soup", "1 onion"))
        // The detected lines are joined with "\n" for the box and also written back to textLines.
        viewModel.updateTextValueByImageInAppImport()

        assertEquals("Soup\n1 onion", viewModel.textValue.value.text)
        assertEquals(listOf("Soup", "1 onion"), repository.textLines)
    }

    @Test
    fun browserPageIsAWebPageImport() {
        val repository = RMInAppImportRepository()
        // Preset to TEXT, so the null asserted below shows that setHtmlSource cleared it.
        repository.importType = RecipeImportType.TEXT
        RMInAppBrowserViewModel(repository).setHtmlSource("<html><body>Recipe</body></html>")

        assertEquals("<html><body>Recipe</body></html>", repository.htmlSource)
        assertNull(repository.importType)
    }
}
