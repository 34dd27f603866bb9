/*
 * Reloads every post id by searching recipes with an empty query, and keeps _postsLoaded false
 * while the search runs.
 */
package app.screens3

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend inline fun RMBaseScreenViewModel.loadPostsCoroutine() {

    _postsLoaded.value = false
    val result = this@loadPostsCoroutine.recipeRepository
        ?.searchRecipes("")
    // A failed response or a missing repository leaves an empty id list, so the load still ends
    // with _postsLoaded true.
    if (result is NetworkResponse.Success) _allPostIds.value = result.data
    else _allPostIds.value = emptyList()
    _postsLoaded.value = true
}
