/*
 * Backs a recipe post screen. It loads a post through the recipe repository and publishes it as
 * LiveData, and it copies the post's nutrition and matching cookbooks into screen state. Cookbook
 * picks are edited in a draft list, which can be saved or reset from the committed list. Most user
 * actions start a coroutine through launchCatching and hand this view model to helper functions
 * from post.screen.
 */
package com.pellafen.screens.post

import app.datastore.NetworkObserver

import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeFetchCoroutine
import app.cookbooks.RecipeRepository

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMRatingRequestManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import post.screen.addCookbook
import post.screen.addRemoveCookbooksAction
import post.screen.addToGroceryListAction
import post.screen.deleteRecipe
import post.screen.fetchPostNutrition
import post.screen.loadPost
import post.screen.loadPostAction
import post.screen.observeNetwork
import post.screen.refreshPostAction
import post.screen.requestRating
import post.screen.updateMainImageAction
import post.screen.updateRatingAndNotesAction

class RMPostScreenViewModel(
    val accountService: AccountService,
    val recipeRepository: RecipeRepository?,
    val cookbookRepository: CookbooksViewModel?,
    val groceriesRepository: GroceryRepository?,
    val nutritionRepository: NutritionRepository?,
    val application: Application,
    val amplitudeManager: RMAnalyticsManager,
    val ratingRequestManager: RMRatingRequestManager,
) :
    PellaFenAppViewModel() {

    val networkObserver = NetworkObserver(application)

    /**
     * Starts as Loading, so the screen shows progress until fetchByPostId stores a result.
     */
    val _postResult = MutableLiveData<NetworkResponse<RMPost>>(NetworkResponse.Loading)
    val postResult: LiveData<NetworkResponse<RMPost>> = _postResult

    private val _postId = MutableLiveData<String>()
    val postId: LiveData<String> = _postId

    val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * Holds a default RMUser until getUser replaces it with the account profile.
     */
    val _user = MutableStateFlow(RMUser())
    val user: StateFlow<RMUser> = _user.asStateFlow()

    suspend fun getUser() {
        _user.value = accountService.getUserProfile()
    }

    suspend fun fetchByPostId(
        postId: String,
        isRefresh: Boolean = false
    ) {
        // With no recipe repository, the method returns at once and postResult keeps its previous
        // value.
        val repository = recipeRepository ?: return
        // The fetch runs on the IO dispatcher, and execution then resumes on the caller's context;
        // LiveData.value must be set on the main thread, so callers need to be there.
        val result =
            withContext(Dispatchers.IO) {
                RecipeFetchCoroutine(
                    repository = repository,
                    id = postId,
                    forceRefresh = isRefresh
                )()
            }
        if (result is NetworkResponse.Success) {
            if (result.data.nutrition != null)
                _nutritionResult.value = NetworkResponse.Success(result.data.nutrition)
            // Keeps only the cookbooks whose title is in the post's cookbookTitles. For example,
            // titles ["Dinner"] against cookbooks Dinner and Lunch give [Dinner]. When there are
            // no titles, no cookbook list is loaded yet, or the list is not a Success, the result
            // is an empty Success.
            fun getCookbookComponentsForPost(): NetworkResponse<List<Cookbook>> {
                val allCookbooks: NetworkResponse<List<Cookbook>> =
                    cookbooksResult?.value ?: NetworkResponse.Success(data = emptyList())
                val postCookbooks = result.data.cookbookTitles
                if (postCookbooks.isEmpty() || allCookbooks !is NetworkResponse.Success) {
                    return NetworkResponse.Success(data = emptyList())
                }

                return allCookbooks.let {
                    NetworkResponse.Success(
                        data = it.data.filter { cookbook ->
                            // Check if the cookbook title exists in the list of supplied titles
                            postCookbooks.contains(cookbook.title)
                        }
                    )
                }
            }
            // The committed list and the draft both get the same matches, so an unsaved draft is
            // dropped on each successful fetch.
            with(getCookbookComponentsForPost()) {
                if (this is NetworkResponse.Success) {
                    selectedCookbooks.clear()
                    selectedCookbooks.addAll(this.data)
                    selectedCookbooksDraft.clear()
                    selectedCookbooksDraft.addAll(this.data)
                }
            }

        }
        // Failures are stored too, so the screen sees both errors and successes.
        _postResult.value = result
    }

    fun handleRatingRequestOnBack(
        context: Context,
        onCompleted: () -> Unit = {}
    ) = launchCatching {
        requestRating(context, onCompleted)
    }

    /**
     * Null when no cookbook repository was given; getCookbookComponentsForPost then treats the
     * cookbooks as an empty list.
     */
    val isCookbooksLoaded = cookbookRepository?.isLoadedFlow

    private fun observeNetworkAtStart() = launchCatching { observeNetwork() }

    val cookbooksResult = cookbookRepository?.cookbooks

    // Starts observing the network once every property the observation reads is set.
    init {
        observeNetworkAtStart()
    }

    /**
     * The cookbooks saved for the post. The draft is copied from it on fetch and on resetDraft.
     */
    val selectedCookbooks = mutableStateListOf<Cookbook>()

    val selectedCookbooksDraft = mutableStateListOf<Cookbook>()

    val _nutritionResult = MutableLiveData<NetworkResponse<RMPostNutrition>>()
    val nutritionResult: LiveData<NetworkResponse<RMPostNutrition>> = _nutritionResult

    /**
     * Sets Loading right away, before the coroutine starts, so the screen can show progress.
     */
    fun calculateNutrition(title: String, ingredients: List<String>) {
        _nutritionResult.value = NetworkResponse.Loading
        launchCatching { fetchPostNutrition() }
    }

    fun createCookbook(
        title: String,
        onSuccess: () -> Unit,
    ) = launchCatching {
        addCookbook(title, onSuccess)
    }

    fun deletePost(postId: String, restartApp: () -> Unit, onSuccess: () -> Unit) {
        // With no recipe repository, nothing is launched and neither callback runs.
        if (recipeRepository == null) return
        launchCatching {
            deleteRecipe(postId, onSuccess, restartApp)
        }
    }

    fun initialize(postId: String, restartApp: () -> Unit) {
        _postId.value = postId
        launchCatching { loadPost(postId) }
    }

    /**
     * Toggles by id rather than by object equality. Picking a cookbook whose id is already in the
     * draft removes every entry with that id; otherwise the cookbook is appended.
     */
    fun onCookbookSelected(selectedCookbook: Cookbook) {
        if (selectedCookbooksDraft.isNotEmpty() && selectedCookbooksDraft.any { it.id == selectedCookbook.id }) {
            selectedCookbooksDraft.removeAll {
                it.id == selectedCookbook.id
            }
        } else {
            selectedCookbooksDraft.add(selectedCookbook)
        }
        Log.w(
            "RMPostScreenViewModel", "Selected cookbooks: ${selectedCookbooksDraft.joinToString { it.title }}"
        )
    }

    /**
     * Does nothing unless the post has loaded successfully. The draft is passed on as an ArrayList
     * of cookbook ids.
     */
    fun onSaveCookbooks(onSuccess: () -> Unit) {
        val recipe = (_postResult.value as? NetworkResponse.Success)?.data
        if (recipe != null) {
            val cookbooks = selectedCookbooksDraft.map {
                it.id
            }
            launchCatching {
                addRemoveCookbooksAction(this@RMPostScreenViewModel, recipe, ArrayList(cookbooks), onSuccess)
            }
        }
    }

    fun onSubscribe() {
        amplitudeManager.trackEvent("RMEventTapSubscribeNutrition", emptyMap())
        // Logs the tap to analytics, then registers the same name as a Superwall placement; the
        // account is marked subscribed only inside the block passed to register.
        Superwall.instance.register(placement = "RMEventTapSubscribeNutrition") {
            accountService.markUserAsSubscribed()
        }
    }

    fun postRecipeItemsToGrocery(recipeId: String, ingredients: List<String>, onSuccess: () -> Unit) {
        launchCatching { addToGroceryListAction(this@RMPostScreenViewModel, recipeId, ingredients, onSuccess) }
    }

    fun pullToRefresh() {
        launchCatching { refreshPostAction(this@RMPostScreenViewModel) }
    }

    /**
     * Throws away draft edits by copying the committed selection back into the draft.
     */
    fun resetDraft() {
        selectedCookbooksDraft.clear()
        selectedCookbooksDraft.addAll(selectedCookbooks)
    }

    fun trackEditRecipe() {
        amplitudeManager.trackEvent("RMEventOpenEditor", emptyMap())
    }


    fun tryAgainClick() {
        launchCatching { loadPostAction(this@RMPostScreenViewModel) }
    }

    fun updatePost(postId: String, rating: Int, newNotes: String, onSuccess: () -> Unit) {
        launchCatching {
            updateRatingAndNotesAction(this@RMPostScreenViewModel, rating, newNotes, postId, onSuccess)
        }
    }

    /**
     * As with onSaveCookbooks, the image is only sent when a successfully loaded post is at hand.
     */
    fun updateRecipeImageUrl(image: ByteArray, onSuccess: () -> Unit) {
        val recipe = (_postResult.value as? NetworkResponse.Success)?.data
        if (recipe != null) {
            launchCatching {
                updateMainImageAction(this@RMPostScreenViewModel, image, recipe, onSuccess)
            }
        }
    }
    companion object {
        /**
         * Two cookbooks count as the same when their ids match, whatever their titles, which is
         * the rule onCookbookSelected uses.
         */
        @JvmStatic fun isSameCookbook(cookbook: Cookbook, other: Cookbook): Boolean = other.id == cookbook.id
        // The title onCookbookSelected's log line joins for each drafted cookbook (PostScreenLambda kind 0).
        @JvmStatic fun cookbookTitle(cookbook: Cookbook): CharSequence = cookbook.title
    }
}
