/*
 * Marks an item as selected, then loads its linked recipe on the IO dispatcher and publishes it,
 * or clears the selected recipe.
 */
package app.groceries

import app.cookbooks.RecipeFetchCoroutine
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RMGroceriesViewModel.selectItemCoroutine(item: RMGroceriesItem) {
    _selectedItem.value = item
    // Items without a recipe id clear any recipe left from an earlier selection.
    val recipeId = item.recipeId ?: run {
        _selectedItemRecipe.value = null
        return
    }
    val response = recipeRepository?.let { repository ->
        withContext(Dispatchers.IO) { RecipeFetchCoroutine(repository, recipeId, false)() }
    }
    // No repository gives null, which also clears the recipe.
    when (response) {
        is NetworkResponse.Success -> {
            _selectedItemRecipe.value = response.data
        }
        else -> {
            _selectedItemRecipe.value = null
        }
    }
}
