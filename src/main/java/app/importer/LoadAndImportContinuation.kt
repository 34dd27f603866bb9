/*
 * Loads the user profile, starts at most one recipe import based on the browser repository's
 * state, then loads cookbooks unless they are marked as loaded. A usable URL with a type other
 * than TEXT or IMAGE starts an HTML import if HTML source is stored. Otherwise TEXT or IMAGE
 * imports run from their stored input, and anything else is only logged.
 */
package app.importer

import android.util.Log
import app.cookbooks.RecipeImportType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

internal suspend fun loadAndImportContinuation(
    it: RMInAppImportScreenViewModel,
    string: String?,
): Unit {

    it._user.value = it.accountService.getUserProfile()
    // The user profile is awaited before the result is marked as Loading, which happens only when a fetch starts.

    var cleanedText: String? = string
    // Null, blank text and the exact string "{url}" all count as no URL, which sends control to
    // the type-based branch.
    if (cleanedText == null || cleanedText.isBlank() || cleanedText == "{url}") cleanedText = null

    val importType = it.inAppBrowserRepository.importType
    if (cleanedText != null
        && importType != RecipeImportType.TEXT
        && importType != RecipeImportType.IMAGE
    ) {
        Log.d("RMInAppImportScreenVM", "Importing with URL: $cleanedText")
        // Without stored HTML nothing is fetched and the import result keeps its previous value.
        it.inAppBrowserRepository.htmlSource?.let { html ->
            it._recipeImportResult.value = NetworkResponse.Loading
            it.fetchRecipeFromHtml(cleanedText, html)
        }
    } else {
        // Direct text or image
        when (it.inAppBrowserRepository.importType) {
            RecipeImportType.TEXT -> {
                val text = it.inAppBrowserRepository.textLines
                it._recipeImportResult.value = NetworkResponse.Loading
                it.fetchRecipeFromText(text)
            }

            // A missing image response likewise starts nothing.
            RecipeImportType.IMAGE -> it.inAppBrowserRepository.imageResponse?.let { img ->
                it._recipeImportResult.value = NetworkResponse.Loading
                it.fetchRecipeFromImage(img.url, img.text)
            }

            else -> Log.w("RMInAppImportScreenVM", "No valid import type set; skipping import")
        }
    }

    // This also runs when isCookbooksLoaded is null, since null is not true.
    if (it.isCookbooksLoaded?.value != true) {
        it.cookbookRepository?.loadCookbooks(false)
    }
}
