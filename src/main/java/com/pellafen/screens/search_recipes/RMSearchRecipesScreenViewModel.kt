package com.pellafen.screens.search_recipes

import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.cookbooks.RecipeRepository
import search.FetchSearchLoader
import app.search.SearchRecipesLoader

class RMSearchRecipesScreenViewModel(
    val recipeRepository: RecipeRepository?
) : PellaFenAppViewModel() {

    private val _searchedPostIds = MutableStateFlow(emptyList<String>())

    private val searchedPostIds = _searchedPostIds.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first result; initialize sets it back to
     * true on every reload.
     */
    private val _isLoading = MutableStateFlow(true)
    private val isLoading = _isLoading.asStateFlow()

    fun getSearchedPostIds(): StateFlow<List<String>> {
        return searchedPostIds
    }

    fun initialize() {
        _isLoading.value = true
        launchCatching(SearchRecipesLoader(this))
    }

    fun isLoading() = isLoading

    fun searchedRecipes(searchTerm: String) {
        launchCatching(FetchSearchLoader(this, searchTerm))
    }
}
