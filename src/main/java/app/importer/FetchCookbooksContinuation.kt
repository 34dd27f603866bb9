/*
 * Passes the string and callback to the view model's cookbook repository, and does nothing when
 * that repository is null.
 */
package app.importer

import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

internal suspend fun fetchCookbooksContinuation(it: RMInAppImportScreenViewModel, string: String, it2: () -> Unit): Unit {
    it.cookbookRepository?.createCookbook(string, it2)
}
