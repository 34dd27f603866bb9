package app.cookbook.screen2

import androidx.compose.runtime.MutableState
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If searching is active, waits 300 ms and then searches the cookbook's recipes with the current text.
 */
fun searchDebounce(
  viewModel: RMCookbookScreenViewModel,
  cookbook: Cookbook,
  isSearching: MutableState<Boolean>,
  searchText: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
  if (isSearching.value) {
    // Cancelling this coroutine during the 300 ms delay skips the search. The text is read only
    // afterwards, so the latest value is used.
    delay(300L)
    viewModel.searchedRecipes(searchText.value, cookbook.id)
  }
}
