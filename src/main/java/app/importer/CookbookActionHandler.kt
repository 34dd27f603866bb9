/*
 * Passes a tapped cookbook to the view model as a single callback: kind 0 removes it from the
 * selection, and any other kind selects it.
 */
package app.importer

import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

class CookbookActionHandler(
    private val viewModel: RMInAppImportScreenViewModel,
    private val kind: Int,
    ) : (Cookbook) -> Unit {

    override fun invoke(cookbook: Cookbook) {
        when (kind) {
            0 -> viewModel.onRemoveCookbook(cookbook = cookbook)
            else -> viewModel.onCookbookSelected(cookbook = cookbook)
        }
    }
}
