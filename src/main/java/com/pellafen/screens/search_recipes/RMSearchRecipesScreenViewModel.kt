/*
 * Gives the recipe search screen a list of matching post ids and a loading flag. The writable
 * flows are internal so SearchRecipesLoader, which is handed this view model, can fill them.
 * initialize sets loading and runs the loader with no term; searchedRecipes runs it with a term
 * and does not reset the flag first.
 */
package com.pellafen.screens.search_recipes

import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.cookbooks.RecipeRepository
import app.search.SearchRecipesLoader

class RMSearchRecipesScreenViewModel(
    val recipeRepository: RecipeRepository?
) : PellaFenAppViewModel() {

    /**
     * Internal so the loader can write to it; screens read it only through getSearchedPostIds.
     */
    internal val _searchedPostIds = MutableStateFlow(emptyList<String>())

    private val searchedPostIds = _searchedPostIds.asStateFlow()

    /**
     * Starts true, so the screen shows loading until something clears it.
     */
    internal val _isLoading = MutableStateFlow(true)
    private val isLoading = _isLoading.asStateFlow()

    fun getSearchedPostIds(): StateFlow<List<String>> {
        return searchedPostIds
    }

    fun initialize() {
        _isLoading.value = true
        launchCatching { SearchRecipesLoader(this@RMSearchRecipesScreenViewModel).load() }
    }

    fun isLoading() = isLoading

    fun searchedRecipes(searchTerm: String) {
        // Earlier searches are not cancelled here, so overlapping calls can finish in any order.
        launchCatching { SearchRecipesLoader(this@RMSearchRecipesScreenViewModel, searchTerm).load() }
    }
}
