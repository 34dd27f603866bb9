/*
 * Keeps the user's cookbook list in sync with a recipe backend and a local cache, and exposes it
 * to the UI through LiveData and StateFlow. Most mutating calls (adding posts, creating, deleting,
 * removing posts) send one request and, on success, rerun loadCookbooks(true) so every observer
 * gets a freshly rebuilt list. loadCookbooks is the main pipeline: it reads the cache, fetches
 * from the network, rebuilds the uncategorized entry, then saves and publishes the result. Title
 * updates and single-cookbook loads instead patch the in-memory list directly. Network failures
 * come back as NetworkResponse values or callbacks rather than thrown errors.
 */
package app.cookbooks

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.api.RecipeApi
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookRoleType
import com.pellafen.data.network.model.CookbookStatus
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.CreateCookbookRequest
import com.pellafen.data.network.model.request.DeleteCookbookRequest
import com.pellafen.data.network.model.request.DeletePostsFromCookbookRequest
import com.pellafen.data.network.model.request.GetSearchedCookbookRecipesRequest
import com.pellafen.data.network.model.request.RMAddPostsToCookbooksRequest
import com.pellafen.data.network.model.request.UpdateCookbookRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Depends on an API client, an Application and a cache manager; it does not extend a lifecycle
 * ViewModel, so the caller owns its scope and coroutines.
 */
class CookbooksViewModel(
    private val api: RecipeApi,
    private val application: Application,
    private val cacheManager: CookbookCacheManager
) {

    /**
     * Carries status as well as data (Loading, NoInternet, Error, Success), unlike the state flow,
     * which holds only the last known list.
     */
    private val cookbooksLiveData = MutableLiveData<NetworkResponse<List<Cookbook>>>()
    /**
     * Starts empty, so collectors see an empty list until a load or cache read succeeds.
     */
    private val _userCookbooksState = MutableStateFlow<List<Cookbook>>(emptyList())

    val cookbooks = cookbooksLiveData
    val userCookbooksFlow = _userCookbooksState.asStateFlow() // Flow for reactive updates

    private val _isLoadedState = MutableStateFlow(false)
    /**
     * Set to true after any successful cache or network load; nothing here sets it back to false.
     */
    val isLoadedFlow = _isLoadedState.asStateFlow()

    // Loads cached user cookbooks
    suspend fun loadCachedCookbooks() {
        val cached = cacheManager.getCachedUserCookbooks()
        // A null or empty cache leaves all state untouched, so the UI keeps whatever it already
        // shows.
        if (!cached.isNullOrEmpty()) {
            _userCookbooksState.value = cached
            // postValue delivers asynchronously on the main thread, while the StateFlow
            // assignments above and below take effect at once.
            cookbooksLiveData.postValue(NetworkResponse.Success(cached))
            _isLoadedState.value = true
        }
    }

    suspend fun loadCookbooks(forceRefresh: Boolean) {
        // Skipped on a forced refresh, so mutation-triggered reloads neither post Loading nor
        // briefly show stale cached data.
        if (!forceRefresh) {
            val cached = cacheManager.getCachedCookbooks()
            if (!cached.isNullOrEmpty()) {
                _userCookbooksState.value = cached
                cookbooksLiveData.postValue(NetworkResponse.Success(cached))
                _isLoadedState.value = true
            } else {
                cookbooksLiveData.postValue(NetworkResponse.Loading)
            }
        }

        val response = api.getCookbooks()
        if (!response.isSuccessful) {
            // Fallback reads the user-cookbook cache, not the one checked above, and prefers it
            // over any error; a 503 is reported as NoInternet only when that cache is empty.
            val cached = cacheManager.getCachedUserCookbooks()
            if (!cached.isNullOrEmpty()) {
                _userCookbooksState.value = cached
                cookbooksLiveData.postValue(NetworkResponse.Success(cached))
                _isLoadedState.value = true
            } else if (response.code() == 503) {
                cookbooksLiveData.postValue(NetworkResponse.NoInternet)
            } else {
                cookbooksLiveData.postValue(NetworkResponse.Error("Failed to load cookbooks"))
            }
            return
        }

        var cookbooks = response.body() ?: emptyList()

        // Compute uncategorized posts (posts not in user cookbooks)
        val uncategorizedCookbook = cookbooks.find { it.type == CookbookType.UNCATEGORIZED }
        // Posts of the server's UNCATEGORIZED cookbook stand for all saved posts; the set of
        // user-cookbook posts makes the membership test below a hash lookup.
        val allPostIds = uncategorizedCookbook?.posts ?: emptyList()
        val userCookbookPostIds = cookbooks.filter {
            it.type != CookbookType.ALL && it.type != CookbookType.UNCATEGORIZED
        }.flatMap { it.posts }.toSet()
        // Example: UNCATEGORIZED holds [a, b, c, d] and a user cookbook holds b, so the result is
        // [a, c, d]; order from the server is kept.
        val uncategorizedPostIds = allPostIds.filter { it !in userCookbookPostIds }

        // Fetch thumbnails for the first 3 uncategorized posts
        val uncategorizedThumbnails = uncategorizedPostIds.take(3).mapNotNull { postId ->
            api.getPostThumbnail(postId).body()?.imageUrl
        }

        // Drop the ALL cookbook and replace the UNCATEGORIZED cookbook with custom "Uncategorized"
        val updatedCookbooks = cookbooks.filter { it.type != CookbookType.ALL }.map { cookbook ->
            if (cookbook.type == CookbookType.UNCATEGORIZED) {
                // Fixed id "UNCATEGORIZED" lets other code and the cache find this entry
                // regardless of the server id; thumbnails whose response has no body are dropped
                // by mapNotNull, so imageUrls can hold fewer than three entries.
                cookbook.copy(
                    id = "UNCATEGORIZED",
                    title = "Uncategorized",
                    imageUrls = uncategorizedThumbnails,
                    posts = uncategorizedPostIds,
                    users = cookbook.users ?: emptyList()
                )
            } else {
                // The ALL cookbook is removed before mapping, and the list is then ordered newest
                // updateDate first.
                cookbook
            }
        }.sortedWith(compareByDescending { it.updateDate })

        // Cache is written before publishing, so a later cache read returns the same list that
        // observers receive.
        cacheManager.saveCookbooks(updatedCookbooks)
        cookbooksLiveData.postValue(NetworkResponse.Success(updatedCookbooks))
        _isLoadedState.value = true
        _userCookbooksState.value = updatedCookbooks
    }

    suspend fun loadCookbook(id: String): NetworkResponse<Cookbook> {
        val response = api.getCookbook(id)
        if (response.isSuccessful) {
            val updatedCookbook = response.body() ?: return NetworkResponse.Error("No data found")
            // Replaces any entry with this id and appends the fresh copy at the end, so list order
            // is not preserved; LiveData and the cache are not updated.
            val currentList = _userCookbooksState.value.filter { it.id != id } + updatedCookbook
            _userCookbooksState.value = currentList
            return NetworkResponse.Success(updatedCookbook)
        } else {
            return NetworkResponse.Error("Failed to load cookbook")
        }
    }

    // Function to load user cookbooks with uncategorized set to top 3 posts not in user cookbooks
    suspend fun loadUserCookbooks(): NetworkResponse<Cookbook> {
        // Repeats the uncategorized computation of loadCookbooks but publishes only the single
        // rebuilt entry to the state flow.
        val allRecipesResponse = api.getCookbooks()
        if (!allRecipesResponse.isSuccessful) {
            return NetworkResponse.Error("Failed to load user cookbooks")
        }
        // A successful response with a null body is treated as an error rather than as an empty
        // list.
        val cookbooks = allRecipesResponse.body() ?: return NetworkResponse.Error("No data found")

        // Get posts of the UNCATEGORIZED cookbook
        val uncategorizedCookbook = cookbooks.find { it.type == CookbookType.UNCATEGORIZED }
        val allPostIds = uncategorizedCookbook?.posts ?: emptyList()

        // Get posts from user cookbooks
        val userCookbookPostIds = cookbooks
            .filter { it.type != CookbookType.ALL && it.type != CookbookType.UNCATEGORIZED }
            .flatMap { it.posts }
            .toSet()

        // Filter for uncategorized: posts not in user cookbooks
        val uncategorizedPostIds = allPostIds.filter { it !in userCookbookPostIds }

        // Fetch thumbnails for the first 3 uncategorized posts
        val uncategorizedThumbnails = uncategorizedPostIds.take(3).mapNotNull { postId ->
            api.getPostThumbnail(postId).body()?.imageUrl
        }

        // Create custom "Uncategorized" cookbook
        val uncategorizedFinal = Cookbook(
            id = "UNCATEGORIZED",
            title = "Uncategorized",
            type = CookbookType.UNCATEGORIZED,
            status = uncategorizedCookbook?.status ?: CookbookStatus.UNPUBLISHED,
            roleType = uncategorizedCookbook?.roleType ?: CookbookRoleType.OWNER,
            imageUrls = uncategorizedThumbnails,
            posts = uncategorizedPostIds,
            updateDate = uncategorizedCookbook?.updateDate ?: 0L,
            creator = uncategorizedCookbook?.creator,
            users = uncategorizedCookbook?.users ?: emptyList()
        )

        // Update state
        val updatedList = _userCookbooksState.value
            .filter { it.type != CookbookType.UNCATEGORIZED }
            .plus(uncategorizedFinal)
        // Any existing UNCATEGORIZED entry is swapped for the rebuilt one, appended last; when the
        // server sent none, the defaults above (UNPUBLISHED, OWNER, updateDate 0) fill in.
        _userCookbooksState.value = updatedList

        return NetworkResponse.Success(uncategorizedFinal)
    }


    /**
     * cookbookIds is an ArrayList because the request type takes it directly; each post is sent
     * for each listed cookbook in one call.
     */
    suspend fun addPostsToCookbooks(
        postIds: List<String>,
        cookbookIds: ArrayList<String>
    ): NetworkResponse<Unit> {
        val response =
            api.addPostsToCookbooks(RMAddPostsToCookbooksRequest(postIds, cookbookIds))
        if (response.isSuccessful) {
            // Refresh runs before returning, so the caller resumes only after observers have the
            // new list.
            loadCookbooks(true)
            return NetworkResponse.Success(Unit)
        } else {
            return NetworkResponse.Error("Failed to save posts to cookbooks")
        }
    }

    /**
     * Every new cookbook is created with status PUBLISHED; the list refresh and onSuccess both run
     * before the response body is checked.
     */
    suspend fun createCookbook(name: String, onSuccess: () -> Unit): NetworkResponse<Cookbook> {
        val response =
            api.createCookbook(CreateCookbookRequest(name, "PUBLISHED"))
        if (response.isSuccessful) {
            loadCookbooks(true) // Refresh cookbooks
            onSuccess()
            return NetworkResponse.Success(
                response.body() ?: return NetworkResponse.Error("No data found")
            )
        } else {
            Log.e(
                "CookbooksViewModel",
                "Failed to create cookbook: ${response.errorBody()?.string()}"
            )
            return NetworkResponse.Error("Failed to create cookbook")
        }
    }

    /**
     * Reports the outcome only through callbacks; onSuccess runs after the refreshed list has been
     * posted.
     */
    suspend fun deleteCookbook(
        cookbookId: String,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        val response = api.deleteCookbook(DeleteCookbookRequest(cookbookId))
        if (response.isSuccessful) {
            loadCookbooks(true)
            onSuccess.invoke()
        } else {
            onFailure.invoke()
        }
    }

    suspend fun searchRecipes(query: String, cookbookId: String): NetworkResponse<List<String>> {
        // A blank query such as "   " returns an empty success without any network call.
        if (query.isBlank()) {
            return NetworkResponse.Success(emptyList())
        }
        val response = api.searchCookbookRecipes(
            GetSearchedCookbookRecipesRequest(
                cookbookId = cookbookId,
                searchTerm = query
            )
        )
        if (!response.isSuccessful) {
            return NetworkResponse.Error("Failed to search recipes")
        }
        // The result is a list of strings as returned by the search endpoint; a null body becomes
        // an error.
        return NetworkResponse.Success(
            response.body() ?: return NetworkResponse.Error("No data found")
        )
    }

    /**
     * Status is always sent as PUBLISHED along with the new title.
     */
    suspend fun updateCookbookTitle(cookbookId: String, updatedTitle: String): NetworkResponse<Unit> {
        val response = api.updateCookbook(
            UpdateCookbookRequest(
                id = cookbookId,
                title = updatedTitle,
                status = "PUBLISHED"
            )
        )
        if (!response.isSuccessful) {
            return NetworkResponse.Error("Failed to update cookbook title")
        }

        // Update cookbooksLiveData
        val currentList = _userCookbooksState.value
        // Updates locally instead of refetching; only entries whose id matches change, and if none
        // match, the unchanged list is still posted and cached.
        val updatedList = currentList.map { cookbook ->
            if (cookbook.id == cookbookId) {
                cookbook.copy(title = updatedTitle, imageUrls = cookbook.imageUrls, users = cookbook.users)
            } else {
                cookbook
            }
        }
        // LiveData, the flow and the cache all receive the same patched list, so they stay
        // consistent without a network round trip.
        cookbooksLiveData.postValue(NetworkResponse.Success(updatedList))

        // Update userCookbooksFlow
        _userCookbooksState.value = updatedList

        // Update cache
        cacheManager.saveCookbooks(updatedList)

        return NetworkResponse.Success(Unit)
    }

    suspend fun deletePostsFromCookbook(
        cookbookId: String,
        postIds: List<String>
    ): NetworkResponse<String> {
        // An empty list is rejected before any request is made.
        if (postIds.isEmpty()) {
            return NetworkResponse.Error("No posts to delete")
        }
        val response =
            api.deletePostsFromCookbook(DeletePostsFromCookbookRequest(cookbookId, postIds))
        if (response.isSuccessful) {
            // Full reload rebuilds the uncategorized entry, so removed posts can reappear there if
            // no other cookbook holds them.
            loadCookbooks(true)
            return NetworkResponse.Success("Posts deleted successfully")
        } else {
            Log.e(
                "CookbooksViewModel",
                "Failed to delete posts from cookbook: ${response.errorBody()?.string()}"
            )
            return NetworkResponse.Error("Failed to delete posts from cookbook")
        }
    }
}
