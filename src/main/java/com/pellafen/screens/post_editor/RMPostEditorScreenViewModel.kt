package com.pellafen.screens.post_editor

import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeRepository
import app.datastore.NetworkObserver
import app.cookbooks.RecipeFetchCoroutine
import app.network.api.RecipeApi
import app.posteditor.loadPostCoroutine
import app.posteditor.observeNetworkCoroutine
import app.posteditor.savePostCoroutine
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * ViewModel for the post editor screen.
 *
 * This class manages the data and business logic associated with the post editor UI, including content, info, and nutrition information.
 *
 * Responsibilities:
 * - Fetches post details by ID and passes them to the sub-viewmodels for content, info, and nutrition.
 * - Observes network connectivity.
 * - Handles saving updated post content.
 * - Provides a convenient empty post template via `createEmptyRecipe()`.
 * - Tracks user and posting result state.
 *
 * This ViewModel depends on [RecipeRepository], [CookbooksViewModel], [AccountService], and [RecipeApi].
 *
 * @param pellaFenApi API client for the backend.
 * @param application Application context for network observation.
 * @param accountService Account management service.
 * @param recipeRepository Repository for accessing post/recipe data, or null.
 * @param cookbookRepository Repository for managing cookbooks, or null.
 */
class RMPostEditorScreenViewModel(
    val pellaFenApi: RecipeApi,
    val application: Application,
    val accountService: AccountService,
    val recipeRepository: RecipeRepository?,
    val cookbookRepository: CookbooksViewModel?,
) : PellaFenAppViewModel() {

    /**
     * Network state observer to monitor connectivity.
     */
    val networkObserver = NetworkObserver(application)
    /**
     * The user flow starts from a default RMUser, so getUser always has a value to return.
     */
    internal val _user = MutableStateFlow(RMUser())

    /**
     * Observers see Loading until a fetch finishes. If no recipe repository was passed in, the
     * value stays Loading.
     */
    internal val _postResult = MutableLiveData<NetworkResponse<RMPost>>(NetworkResponse.Loading)
    /**
     * This stays null until initialize runs.
     */
    internal val _postId = MutableLiveData<String?>()
    private val user: StateFlow<RMUser> = _user.asStateFlow()
    /**
     * Holds the fetched post result.
     */
    val postResult: LiveData<NetworkResponse<RMPost>> = _postResult

    /**
     * Holds the ID of the currently edited or viewed post.
     */
    val postId: LiveData<String?> = _postId

    /**
     * Current user state.
     *
     * @return [StateFlow] containing the [RMUser] object.
     */
    fun getUser(): StateFlow<RMUser> {
        return user
    }

    /**
     * Creates a blank post object to use as a starting draft.
     *
     * @return A new empty [RMPost] instance.
     */
    fun createEmptyRecipe(): RMPost {
        // The arguments are positional, so their order must match the RMPost constructor. Each
        // call returns a new instance, so drafts never share one object.
        return RMPost(
            "", "", "", "", "", "",
            null, null, null, "", null,
            emptyList(), 2, 0, 0,
            emptyList(), emptyList(),
            null, null, null, null,
            emptyList(), null, 0, 0,
            emptyList()
        )
    }

    /**
     * ViewModel for nutrition data.
     */
    internal lateinit var nutritionViewModel: RMPostEditorNutritionViewModel

    /**
     * ViewModel for recipe info.
     */
    internal lateinit var infoViewModel: RMPostEditorInfoViewModel

    /**
     * ViewModel for main recipe content (title, image, ingredients, instructions).
     */
    internal lateinit var contentViewModel: RMPostEditorContentViewModel

    /**
     * Initializes the ViewModel with post data and dependent ViewModels.
     *
     * @param postId Post ID to load.
     * @param initialContentViewModel ViewModel handling recipe text and media.
     * @param initialInfoViewModel ViewModel handling recipe info.
     * @param initialNutritionViewModel ViewModel managing nutrition info.
     */
    fun initialize(
        postId: String,
        initialContentViewModel: RMPostEditorContentViewModel,
        initialInfoViewModel: RMPostEditorInfoViewModel,
        initialNutritionViewModel: RMPostEditorNutritionViewModel,
    ) {
        // The three sub-viewmodels must be assigned before the load is launched. fetchByPostId
        // writes to these lateinit properties, and would throw
        // UninitializedPropertyAccessException if it reached them first.
        contentViewModel = initialContentViewModel
        infoViewModel = initialInfoViewModel
        nutritionViewModel = initialNutritionViewModel
        _postId.value = postId
        // The post id is published before loading starts, so observers can read it while
        // postResult is still Loading.
        launchCatching(loadPostCoroutine(this, postId))
    }

    /**
     * Launches coroutine to observe network state.
     */
    fun observeNetwork() {
        launchCatching(observeNetworkCoroutine(this))
    }

    /**
     * Performs a post fetch using the recipe repository and updates result.
     * Does nothing when no recipe repository is available.
     *
     * @param id Post ID to fetch.
     */
    suspend fun fetchByPostId(id: String) {
        // With a null repository, nothing is fetched and postResult keeps its previous value.
        recipeRepository?.let {
            val updatedResult =
                withContext(Dispatchers.IO) {
                    // The fetch runs on the IO dispatcher. withContext then resumes on the
                    // caller's context before the result is assigned.
                    RecipeFetchCoroutine(recipeRepository, id, false)()
                }
            // LiveData.value may only be set on the main thread, so this method must be called
            // from a main-thread coroutine.
            _postResult.value = updatedResult
            // Set post screen data after post info is loaded
            if (updatedResult is NetworkResponse.Success) {
                // Only a Success result reaches the sub-viewmodels. After any other result they
                // keep whatever content they already held.
                updatedResult.data.apply {
                    // Nutrition is passed on as it is, null included. A post without nutrition
                    // therefore clears values left from an earlier load.
                    if (this.nutrition != null)
                        nutritionViewModel.setNutrition(this.nutrition)
                    else nutritionViewModel.setNutrition(null)

                    contentViewModel.setRecipeContent(this)
                    infoViewModel.setRecipeInfo(this)
                }
            }
        }
    }

    /**
     * Launches coroutine to save changes made in the editor.
     *
     * @param isBusy Flag passed to the save coroutine.
     * @param onSuccess Callback invoked after a successful save.
     */
    fun saveChanges(isBusy: Boolean, onSuccess: (String?) -> Unit) {
        // isBusy and onSuccess are handed to the save coroutine unchanged.
        launchCatching { savePostCoroutine(this@RMPostEditorScreenViewModel, isBusy, onSuccess) }
    }

}
