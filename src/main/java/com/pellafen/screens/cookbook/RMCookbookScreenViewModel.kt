/*
 * Holds the state of one cookbook screen: the shown cookbook as LiveData, the post IDs matching a
 * search and a refresh flag as StateFlows, and a Compose list of cookbooks picked as a draft. Most
 * actions start work inside launchCatching and hand it to a top-level coroutine function. Several
 * of those functions receive this view model so they can write its public mutable fields.
 * initialize sets up the screen: it starts watching the signed-in user, then either fetches the
 * cookbook or, when a result is already held, only checks it for updates.
 */
package com.pellafen.screens.cookbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbook.cookbookSearch
import app.cookbook.cookbookTitleUpdate
import app.cookbook.deleteCookbookCoroutine
import app.cookbook.deletePostsCoroutine
import app.cookbook.fetchCookbookCoroutine
import app.cookbook.loadCookbookCoroutine
import app.cookbook.observeCurrentUserCoroutine
import app.cookbook.refreshCookbookCoroutine
import app.cookbook.removePostsFromCookbookCoroutine
import app.cookbook.removeSelectedPostsCoroutine
import app.cookbook.selectCookbookCoroutine
import app.cookbooks.CookbooksViewModel
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import kotlin.reflect.KFunction0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.cookbooks.RecipeRepository

class RMCookbookScreenViewModel(
    val accountService: AccountService,
    val cookbookRepository: CookbooksViewModel?,
    val recipeRepository: RecipeRepository?,
    val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    /**
     * Public and mutable so the coroutine functions given this view model can post results; it is
     * null until the first load, and initialize uses that to tell a first open from a return.
     */
    val _cookbookResult: MutableLiveData<NetworkResponse<Cookbook>?> = MutableLiveData()
    val cookbookResult: LiveData<NetworkResponse<Cookbook>?> = _cookbookResult

    /**
     * Null when no repository is injected; otherwise it is the repository's own cookbooks value.
     */
    val cookbooksResult = cookbookRepository?.cookbooks

    /**
     * Draft of the cookbooks picked in the UI; onSaveCookbooks reads the list passed to it, not
     * this field.
     */
    val selectedCookbooksDraft: SnapshotStateList<Cookbook> = mutableStateListOf()

    /**
     * Post IDs matching the current search; clearSearchedRecipes resets it to an empty list.
     */
    val _searchedPostIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val searchedPostIds: StateFlow<List<String>> = _searchedPostIds

    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private fun checkForUpdatedCookbook(cookbookId: String) {
        launchCatching { loadCookbookCoroutine(this@RMCookbookScreenViewModel, cookbookId) }
    }

    // Shows the locally stored cookbook first and replaces it only with a successful network result.
    suspend fun fetchCookbookById(cookbookId: String) {
        // Takes only the first emission of the local cookbooks flow, so this suspends until one
        // arrives and does not keep observing; cached is null when there is no repository or no
        // cookbook has the ID.
        val cached = cookbookRepository?.userCookbooksFlow
            ?.map { cookbooks -> cookbooks.firstOrNull { it.id == cookbookId } }
            ?.first()
        if (cached == null) {
            // With nothing cached, the repository result is shown whatever it is, including a
            // failure; with no repository it becomes null.
            _cookbookResult.value = cookbookRepository?.loadCookbook(cookbookId)
        } else {
            _cookbookResult.value = NetworkResponse.Success(cached)
            // Non-null here, because a cached cookbook can only have come through the repository.
            val response = cookbookRepository!!.loadCookbook(cookbookId)
            // A non-success response is dropped so the cached copy stays on screen; for example,
            // cached then error leaves Success(cached).
            if (response is NetworkResponse.Success) {
                _cookbookResult.value = response
            }
        }
    }

    suspend fun fetchUncategorizedCookbook() {
        _cookbookResult.value = cookbookRepository?.loadUserCookbooks()
    }

    private fun observeAuthenticationState(restartApp: KFunction0<Unit>) {
        // A signed-out user (the empty user the account service emits) restarts the app; null
        // means the user is not known yet.
        launchCatching {
            observeCurrentUserCoroutine { user -> if ((user as RMUser?)?.id?.isEmpty() == true) restartApp() }
        }
    }

    fun clearSearchedRecipes() {
        _searchedPostIds.value = emptyList()
    }

    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching {
            selectCookbookCoroutine(this@RMCookbookScreenViewModel, title, onSuccess)
        }
    }

    fun deleteCookbook(
        cookbookId: String,
        restartApp: () -> Unit,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            deleteCookbookCoroutine(cookbookId, onSuccess, restartApp)
        }
    }

    fun deletePosts(postIds: List<String>, onSuccess: () -> Unit) {
        launchCatching {
            deletePostsCoroutine(postIds, onSuccess)
        }
    }

    fun deletePostsFromCookbook(
        cookbookId: String,
        postIds: List<String>,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            removePostsFromCookbookCoroutine(cookbookId, postIds, onSuccess)
        }
    }

    fun initialize(cookbookId: String, restartApp: KFunction0<Unit>) {
        observeAuthenticationState(restartApp)
        // A held result means this view model has loaded before, so only an update check runs
        // instead of a full fetch.
        if (_cookbookResult.value == null) {
            launchCatching {
                fetchCookbookCoroutine(cookbookId)
            }
        } else {
            checkForUpdatedCookbook(cookbookId)
        }
    }

    fun onSaveCookbooks(
        selectedRecipes: Set<String>,
        selectedCookbooksDraft: SnapshotStateList<Cookbook>,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            // Only the cookbook IDs of the draft are passed, as an ArrayList.
            removeSelectedPostsCoroutine(selectedRecipes, ArrayList(selectedCookbooksDraft.map { it.id }), onSuccess)
        }
    }

    fun refreshCookbook(cookbookId: String) {
        launchCatching {
            refreshCookbookCoroutine(cookbookId)
        }
    }

    fun searchedRecipes(query: String, cookbookId: String) {
        launchCatching {
            cookbookSearch(query, this@RMCookbookScreenViewModel, cookbookId)
        }
    }

    fun tryAgainClick(restartApp: KFunction0<Unit>) {
        launchCatching {
            restartApp()
        }
    }

    fun updateCookbookTitle(
        cookbookId: String,
        newTitle: String,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            cookbookTitleUpdate(this@RMCookbookScreenViewModel, cookbookId, newTitle, onSuccess)
        }
    }
}
