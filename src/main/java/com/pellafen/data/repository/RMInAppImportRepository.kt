package com.pellafen.data.repository

import app.cookbooks.RecipeImportType
import com.pellafen.data.network.model.response.RMDetectImageResponse

/**
 * Hands the source of the next import from the screen that captured it (in-app browser, pasted
 * text, photos) to the in-app import screen. importType null means a web page: htmlSource with the
 * URL of the import route. The import screen resets every field after a successful save.
 */
class RMInAppImportRepository {
    /** The captured page (document.documentElement.outerHTML). */
    var htmlSource: String? = null

    var importType: RecipeImportType? = null

    /** Lines of pasted text, for RecipeImportType.TEXT. */
    var textLines: List<String> = emptyList()

    /** The uploaded photos and the text found on them, for RecipeImportType.IMAGE. */
    var imageResponse: RMDetectImageResponse? = null
}
