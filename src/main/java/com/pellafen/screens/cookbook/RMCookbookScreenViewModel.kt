package com.pellafen.screens.cookbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbook.CookbookSearch
import app.cookbook.CookbookTitleUpdate
import app.cookbook.DeleteCookbookCoroutine
import app.cookbook.DeletePostsCoroutine
import app.cookbook.FetchCookbookCoroutine
import app.cookbook.LoadCookbookCoroutine
import app.cookbook.ObserveCurrentUserCoroutine
import app.cookbook.RefreshCookbookCoroutine
import app.cookbook.RemovePostsFromCookbookCoroutine
import app.cookbook.RemoveSelectedPostsCoroutine
import app.cookbook.SelectCookbookCoroutine
import cookbook.ProgressHandler
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import kotlin.reflect.KFunction0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import repository.CookbookRepository
import app.cookbooks.RecipeRepository

class RMCookbookScreenViewModel(
    val accountService: AccountService,
    val cookbookRepository: CookbookRepository?,
    val recipeRepository: RecipeRepository?,
    val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    val _cookbookResult: MutableLiveData<NetworkResponse<Cookbook>?> = MutableLiveData()
    val cookbookResult: LiveData<NetworkResponse<Cookbook>?> = _cookbookResult

    /**
     * Null when no cookbook repository is supplied.
     */
    val cookbooksResult = cookbookRepository?.cookbooks

    val selectedCookbooksDraft: SnapshotStateList<Cookbook> = mutableStateListOf()

    val _searchedPostIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val searchedPostIds: StateFlow<List<String>> = _searchedPostIds

    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private fun checkForUpdatedCookbook(cookbookId: String) {
        launchCatching(LoadCookbookCoroutine(cookbookId = cookbookId, viewModel = this))
    }

    // Shows the locally stored cookbook first and replaces it only with a successful network result.
    suspend fun fetchCookbookById(cookbookId: String) {
        // Takes only the first emission, so this is a one-off lookup rather than an ongoing
        // observation; null when the id is absent or there is no repository.
        val cached = cookbookRepository?.cookbooksFlow
            ?.map { cookbooks -> cookbooks.firstOrNull { it.id == cookbookId } }
            ?.first()
        // Without a local copy the screen waits for the network result, which may be a failure, or
        // null when there is no repository.
        if (cached == null) {
            _cookbookResult.value = cookbookRepository?.loadCookbook(cookbookId)
        } else {
            // The local copy is published before the network call so the screen has content
            // immediately.
            _cookbookResult.value = NetworkResponse.Success(cached)
            // The non-null assertion holds because a non-null cached value can only come from a
            // non-null repository.
            val response = cookbookRepository!!.loadCookbook(cookbookId)
            // A failed or loading response is dropped so a network error never replaces the
            // cookbook already shown.
            if (response is NetworkResponse.Success) {
                _cookbookResult.value = response
            }
        }
    }

    suspend fun fetchUncategorizedCookbook() {
        _cookbookResult.value = cookbookRepository?.loadUserCookbooks()
    }

    private fun observeAuthenticationState(restartApp: KFunction0<Unit>) {
        launchCatching(
            ObserveCurrentUserCoroutine(
                viewModel = this,
                restartApp = restartApp,
            )
        )
    }

    fun clearSearchedRecipes() {
        _searchedPostIds.value = emptyList()
    }

    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching(
            SelectCookbookCoroutine(
                title = title,
                viewModel = this,
                onSuccess = onSuccess
            )
        )
    }

    fun deleteCookbook(
        cookbookId: String,
        restartApp: () -> Unit,
        onSuccess: () -> Unit
    ) {
        launchCatching(
            DeleteCookbookCoroutine(
                cookbookId = cookbookId,
                viewModel = this,
                onSuccess = onSuccess,
                restartApp = restartApp
            )
        )
    }

    fun deletePosts(postIds: List<String>, onSuccess: () -> Unit) {
        launchCatching(
            DeletePostsCoroutine(
                viewModel = this,
                postIds = postIds,
                onSuccess = onSuccess,
            )
        )
    }

    fun deletePostsFromCookbook(
        cookbookId: String,
        postIds: List<String>,
        onSuccess: () -> Unit
    ) {
        launchCatching(
            RemovePostsFromCookbookCoroutine(
                cookbookId = cookbookId,
                viewModel = this,
                postIds = postIds,
                onSuccess = onSuccess,
            )
        )
    }

    fun initialize(cookbookId: String, restartApp: KFunction0<Unit>) {
        observeAuthenticationState(restartApp)
        // A result that is already held is kept, and the cookbook is only checked for updates
        // instead of being fetched again.
        if (_cookbookResult.value == null) {
            launchCatching(
                FetchCookbookCoroutine(
                    cookbookId = cookbookId,
                    viewModel = this
                )
            )
        } else {
            checkForUpdatedCookbook(cookbookId)
        }
    }

    fun onSaveCookbooks(
        selectedRecipes: Set<String>,
        selectedCookbooksDraft: SnapshotStateList<Cookbook>,
        onSuccess: () -> Unit
    ) {
        launchCatching(
            RemoveSelectedPostsCoroutine(
                postIds = selectedRecipes,
                targetCookbookIds = selectedCookbooksDraft.map { it.id },
                viewModel = this,
                onSuccess = onSuccess
            )
        )
    }

    fun refreshCookbook(cookbookId: String) {
        launchCatching(
            RefreshCookbookCoroutine(
                cookbookId = cookbookId,
                viewModel = this,
            )
        )
    }

    fun searchedRecipes(query: String, cookbookId: String) {
        launchCatching(
            CookbookSearch(
                query = query,
                viewModel = this,
                cookbookId = cookbookId,
            )
        )
    }

    fun tryAgainClick(restartApp: KFunction0<Unit>) {
        launchCatching(
            ProgressHandler(restartApp = restartApp)
        )
    }

    fun updateCookbookTitle(
        cookbookId: String,
        newTitle: String,
        onSuccess: () -> Unit
    ) {
        launchCatching(
            CookbookTitleUpdate(
                cookbookId = cookbookId,
                newTitle = newTitle,
                viewModel = this,
                onSuccess = onSuccess
            )
        )
    }
}
