package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * One-time load of the persisted [SortOption] and the recipe-sheet expanded
 * state from the groceries DataStore into the view model.
 *
 * @property viewModel The [RMGroceriesViewModel] that receives the loaded values.
 */
class LoadGroceryPreferences(
    val viewModel: RMGroceriesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = viewModel.app
        val preferencesFlow = application.groceriesDataStore.data
        // first() reads a single snapshot. Later DataStore changes are not picked up by this load.
        val preferences = preferencesFlow.first()

        val sortOptionName = preferences[sortOptionKey]
        val sortOption = if (sortOptionName != null)
            // valueOf throws IllegalArgumentException if the stored name matches no SortOption
            // constant.
            SortOption.valueOf(sortOptionName)
        else
            SortOption.AISLE

        viewModel._sortOption.value = sortOption

        val isExpanded = preferences[recipeSheetExpandedKey]
        // A missing key and a stored false both leave the sheet collapsed.
        val sheetExpanded = isExpanded == true

        viewModel._recipeSheetExpanded.value = sheetExpanded
    }
}
