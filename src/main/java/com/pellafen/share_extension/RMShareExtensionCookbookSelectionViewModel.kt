package com.pellafen.share_extension

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cookbooks.CookbooksViewModel
import app.recipe.ui.CreateCookbookLambda
import app.recipe.ui.RefreshCookbooksLambda
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel

/**
 * Keeps two lists: the draft edited while the picker is open, and the committed selection, which
 * changes only through onSelectCookbooks and onRemoveCookbook.
 */
class RMShareExtensionCookbookSelectionViewModel(
    val cookbookRepository: CookbooksViewModel?,
    val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    val selectedCookbooks = SnapshotStateList<Cookbook>()
    val selectedCookbooksDraft = SnapshotStateList<Cookbook>()

    val cookbooksResult = cookbookRepository?.cookbooks

    /**
     * When the repository is null or the creation fails, nothing is selected. A created cookbook is
     * added to the draft selection and the creation is tracked ([CreateCookbookLambda]).
     */
    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching(CreateCookbookLambda(this, title, onSuccess))
    }

    fun loadCookbooks() {
        launchCatching(RefreshCookbooksLambda(this))
    }

    // Toggles the cookbook in the draft selection only
    fun onCookbookSelected(selectedCookbook: Cookbook) {
        // Matching is by id, so toggling removes every draft entry with that id, not only an equal
        // object.
        if (selectedCookbooksDraft.isNotEmpty() && selectedCookbooksDraft.any { it.id == selectedCookbook.id }) {
            selectedCookbooksDraft.removeAll { it.id == selectedCookbook.id }
        } else {
            selectedCookbooksDraft.add(selectedCookbook)
        }
        Log.d("ShareExtensionViewModel", "Selected cookbooks: ${selectedCookbooksDraft.joinToString { it.title }}")
    }

    fun onRemoveCookbook(cookbook: Cookbook) {
        // Unlike the draft toggle, this removes from the committed list by equality.
        selectedCookbooks.remove(cookbook)
        Log.d("ShareExtensionViewModel", "Removed cookbook: ${cookbook.title}")
    }

    // Commits the draft to the actual selection state
    fun onSelectCookbooks() {
        selectedCookbooks.clear()
        selectedCookbooks.addAll(selectedCookbooksDraft)
        Log.d("ShareExtensionViewModel", "Selected cookbooks: ${selectedCookbooks.joinToString { it.title }}")
    }

    // Resets the draft to the actual selection
    fun resetDraft() {
        selectedCookbooksDraft.clear()
        selectedCookbooksDraft.addAll(selectedCookbooks)
    }
    companion object { @JvmStatic fun isSameCookbook(cookbook: Cookbook, other: Cookbook): Boolean = other.id == cookbook.id }
}
