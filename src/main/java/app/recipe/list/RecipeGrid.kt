package app.recipe.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

/**
 * The two-column grid of recipe cards for a list of post ids (home "Recipes" page, cookbook
 * detail, search results). With [selectable], a tap selects or unselects a card; otherwise it opens
 * the recipe through [onPostClick] ("recipe/<id>"). A long press starts selection with that card.
 */
@Composable
fun RecipeGrid(
    recipeIds: List<String>,
    selectable: Boolean,
    selectedIds: Set<String>,
    onRecipeSelected: (String) -> Unit,
    onHoldAndSelect: (String) -> Unit,
    viewModel: RecipeListViewModel? = null,
    onPostClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listViewModel = viewModel ?: hiltViewModel<RecipeListViewModel>()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        state = rememberLazyGridState(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(recipeIds.size, key = { recipeIds[it] }) { index ->
            RecipeListItem(index, recipeIds, listViewModel, selectedIds, selectable, onRecipeSelected, onHoldAndSelect, onPostClick)
        }
    }
}
