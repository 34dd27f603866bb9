package com.pellafen.screens.in_app_import

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbooks.CookbooksViewModel
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeImportResult
import app.cookbooks.RecipeRepository
import app.importer.fetchCookbooksContinuation
import app.importer.fetchNutritionContinuation
import app.importer.importRecipeUrl
import app.importer.loadAndImportContinuation
import app.importer.saveRecipeContinuation
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The in-app import screen ("import?url={url}"): imports the recipe from the source the browser,
 * the text box or the photo import left in [inAppBrowserRepository] (app/importer), shows it with
 * its nutrition, and saves it into the selected cookbooks, or only its link.
 */
class RMInAppImportScreenViewModel(
    val recipeRepository: RecipeRepository?,
    val cookbookRepository: CookbooksViewModel?,
    val nutritionRepository: NutritionRepository?,
    val accountService: AccountService,
    val amplitudeManager: RMAnalyticsManager,
    val inAppBrowserRepository: RMInAppImportRepository
) : PellaFenAppViewModel() {

    val _user = MutableStateFlow<RMUser?>(null)
    val user: StateFlow<RMUser?> = _user.asStateFlow()

    val _recipeImportResult = MutableLiveData<NetworkResponse<RecipeImportResult>?>()
    val recipeImportResult: LiveData<NetworkResponse<RecipeImportResult>?> get() = _recipeImportResult

    val _nutritionResult = MutableLiveData<NetworkResponse<RMPostNutrition>?>()
    val nutritionResult: LiveData<NetworkResponse<RMPostNutrition>?> get() = _nutritionResult

    // Whether the cookbooks are being loaded; null without a session.
    val isCookbooksLoaded = cookbookRepository?.isLoadedFlow
    val cookbooksResult = cookbookRepository?.cookbooks

    // The cookbooks the recipe is saved into, and the draft edited while the picker is open.
    val selectedCookbooks = SnapshotStateList<Cookbook>()
    val selectedCookbooksDraft = SnapshotStateList<Cookbook>()

    // The id of the recipe saved last.
    var lastSavedRecipeId: String? = null

    /**
     * Loads the user and imports the recipe: from the captured page when url is a real URL, else
     * from the pasted text or the photos; then loads the cookbooks unless a load is running.
     */
    fun loadAndImport(url: String?) {
        launchCatching { loadAndImportContinuation(this@RMInAppImportScreenViewModel, url) }
    }

    suspend fun fetchRecipeFromHtml(url: String, html: String) {
        _recipeImportResult.value = recipeRepository?.importFromUrl(url, html)
    }

    suspend fun fetchRecipeFromText(textLines: List<String>) {
        _recipeImportResult.value = recipeRepository?.importFromText(textLines)
    }

    suspend fun fetchRecipeFromImage(url: String, text: List<String>) {
        _recipeImportResult.value = recipeRepository?.importFromImage(url, text)
    }

    fun calculateNutrition(title: String, ingredients: List<String>) {
        _nutritionResult.value = NetworkResponse.Loading
        launchCatching { fetchNutritionContinuation(this@RMInAppImportScreenViewModel, title, ingredients) }
    }

    /** Creates a cookbook; the repository calls onSuccess once it exists. */
    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching { fetchCookbooksContinuation(this@RMInAppImportScreenViewModel, title, onSuccess) }
    }

    // Toggles the cookbook in the draft selection only; matching is by id.
    fun onCookbookSelected(cookbook: Cookbook) {
        if (selectedCookbooksDraft.any { isSameCookbook(cookbook, it) }) {
            selectedCookbooksDraft.removeAll { isSameCookbook(cookbook, it) }
        } else {
            selectedCookbooksDraft.add(cookbook)
        }
    }

    fun onRemoveCookbook(cookbook: Cookbook) {
        selectedCookbooks.remove(cookbook)
    }

    // Commits the draft to the selection the recipe is saved into.
    fun onSelectCookbooks() {
        selectedCookbooks.clear()
        selectedCookbooks.addAll(selectedCookbooksDraft)
    }

    /** Saves the imported recipe with its nutrition into the selected cookbooks. */
    fun onSaveRecipe(onSaved: () -> Unit) {
        launchCatching { saveRecipeContinuation(this@RMInAppImportScreenViewModel, onSaved) { lastSavedRecipeId = it } }
    }

    /** Saves only the recipe's link (used when the import failed). */
    fun saveRecipeUrl(url: String, onSuccess: () -> Unit, onError: () -> Unit) {
        launchCatching {
            importRecipeUrl(this@RMInAppImportScreenViewModel, url, { id ->
                lastSavedRecipeId = id
                onSuccess()
            }, onError)
        }
    }

    /**
     * Uploads the recipe's image and creates the post in the given cookbooks; the repository calls
     * onCreated once the post exists. A saved recipe refreshes the cookbooks.
     */
    suspend fun saveRecipeInternal(
        recipe: RMImportingResult,
        nutrition: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        onCreated: () -> Unit
    ): NetworkResponse<RMPost> {
        val result = recipeRepository?.saveImportedRecipe(recipe, nutrition, cookbooks, onCreated)
            ?: return NetworkResponse.Error("No user session")
        if (result is NetworkResponse.Success) {
            cookbookRepository?.loadCookbooks(forceRefresh = true)
        } else {
            Log.e("RMInAppImportScreenVM", "Saving the imported recipe failed: $result")
        }
        return result
    }

    /**
     * Each paywall method registers a Superwall placement and tracks an analytics event with the
     * same name. The block passed to register marks the user as subscribed.
     */
    fun showSubscribePaywall() {
        Superwall.instance.register(placement = "RMEventImportingLimitReached") {
            accountService.markUserAsSubscribed()
        }
        amplitudeManager.trackEvent("RMEventImportingLimitReached", emptyMap())
    }

    fun showSubscribePaywallNutrition() {
        Superwall.instance.register(placement = "RMEventTapSubscribeNutrition") {
            accountService.markUserAsSubscribed()
        }
        amplitudeManager.trackEvent("RMEventTapSubscribeNutrition", emptyMap())
    }

    fun showTapPlusPaywall() {
        Superwall.instance.register(placement = "RMEventTapPlusShareExtension") {
            accountService.markUserAsSubscribed()
        }
        amplitudeManager.trackEvent("RMEventTapPlusShareExtension", emptyMap())
    }

    companion object {
        @JvmStatic
        fun isSameCookbook(cookbook: Cookbook, other: Cookbook): Boolean = other.id == cookbook.id
    }
}
