package com.pellafen.share_extension

import android.content.Intent
import android.net.Uri
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeImportResult
import app.cookbooks.RecipeRepository
import app.recipe.ui.SaveRecipeResultCoroutine
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel

/**
 * lastSavedRecipeId holds the id from the latest edit or URL save and is read by openRecipe. It
 * stays null until one of those returns an id.
 */
class RMShareExtensionRecipeSaveViewModel(
    private val recipeRepository: RecipeRepository?,
    private val cookbookRepository: CookbooksViewModel?,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    private var lastSavedRecipeId: String? = null

    /**
     * Saves the edited recipe, opens it through a deep link, then calls onSuccess. Neither runs
     * when the repository is null or returns no id.
     */
    fun editRecipe(
        recipeImportResult: RecipeImportResult,
        nutrition: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        start: (Intent) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchCatching {

            val editorUniversalLink = recipeRepository?.editRecipe(
                recipeImportResult = recipeImportResult,
                rmPostNutrition = nutrition,
                cookbooks = cookbooks
            )

            lastSavedRecipeId = editorUniversalLink?.id


            lastSavedRecipeId?.let { urlString ->

                val uri = Uri.parse("pellafen://recipe/$urlString")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // NEW_TASK lets start launch the screen from outside an activity task.
                    // CLEAR_TOP drops screens above an existing instance of the target.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                start(intent)
                onSuccess()
            }


        }
    }

    /**
     * Does nothing until editRecipe or saveRecipeUrlWhenError has stored an id.
     */
    fun openRecipe(start: (Intent) -> Unit, onSuccess: () -> Unit) {
        lastSavedRecipeId?.let { urlString ->
            val path = "recipe/$urlString"
            val uri = Uri.parse("pellafen://recipe/$path")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            start(intent)
            onSuccess()
        }

    }

    /**
     * onSuccess runs once saveRecipe returns, even when the repository is null. A thrown failure
     * skips it.
     */
    fun saveRecipe(
        recipeImportResult: RecipeImportResult,
        nutrition: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        onSuccess: () -> Unit
    ) {

        launchCatching {

            recipeRepository?.saveRecipe(
                recipeImportResult = recipeImportResult,
                nutrition = nutrition,
                cookbooks = cookbooks
            )

            onSuccess()
        }
    }

    /**
     * Saves by URL alone, then opens that recipe the same way editRecipe does. A null result
     * leaves the last id unchanged.
     */
    fun saveRecipeUrlWhenError(url: String, start: (Intent) -> Unit, onSuccess: () -> Unit) {

        launchCatching {

            val result = recipeRepository?.saveRecipeFromUrl(urlString = url)

            if (result != null) {

                lastSavedRecipeId = result.recipeId

                lastSavedRecipeId?.let { urlString ->

                    val uri = Uri.parse("pellafen://recipe/$urlString")
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    start(intent)
                    onSuccess()
                }

            }

        }
    }

    /**
     * Saving and navigation are handed to SaveRecipeResultCoroutine, which receives this view
     * model and both callbacks.
     */
    fun saveRecipeUrlWhenSuccess(recipeImportResult: RMImportingResult, start: (Intent) -> Unit, onSuccess: () -> Unit,) {

        launchCatching(
            coroutineRunner = SaveRecipeResultCoroutine(
                viewModel = this,
                recipeImportResult = recipeImportResult,
                start = start,
                onSuccess = onSuccess)

        )
    }

    fun trackEditRecipe() {
        amplitudeManager.trackEvent(
            "RMEventOpenEditor",
            emptyMap()
        )
    }
}
