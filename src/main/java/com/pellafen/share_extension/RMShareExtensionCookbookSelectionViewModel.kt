package com.pellafen.share_extension

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cookbooks.CookbooksViewModel
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel

/**
 * Keeps two lists: the draft edited while the picker is open, and the committed selection, which
 * changes only through onSelectCookbooks and onRemoveCookbook.
 */
class RMShareExtensionCookbookSelectionViewModel(
    private val cookbookRepository: CookbooksViewModel?,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    val selectedCookbooks = SnapshotStateList<Cookbook>()
    val selectedCookbooksDraft = SnapshotStateList<Cookbook>()

    val cookbooksResult = cookbookRepository?.cookbooks

    /**
     * When the repository is null or create returns null, nothing is selected and onSuccess is not
     * called.
     */
    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching {
            val newCookbook = cookbookRepository?.create(title)
            if (newCookbook != null) {
                // Automatically select the newly created cookbook
                onCookbookSelected(newCookbook)
                onSuccess()
            }
        }
    }

    fun loadCookbooks() {
        launchCatching {
            cookbookRepository?.refresh()
        }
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
}
