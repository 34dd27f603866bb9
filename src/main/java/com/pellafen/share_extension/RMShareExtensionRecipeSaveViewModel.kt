package com.pellafen.share_extension

import android.content.Intent
import android.net.Uri
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeImportResult
import app.cookbooks.RecipeRepository
import app.recipe.ui.saveImportedRecipeCoroutine
import app.recipe.ui.saveImportedRecipeSimpleCoroutine
import app.recipe.ui.saveRecipeResultCoroutine
import app.recipe.ui.saveRecipeUrlCoroutine
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.Job

/**
 * lastSavedRecipeId holds the id of the latest saved recipe and is read by openRecipe. It stays
 * null until a save returns an id.
 */
class RMShareExtensionRecipeSaveViewModel(
    val recipeRepository: RecipeRepository?,
    val cookbookRepository: CookbooksViewModel?,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    var lastSavedRecipeId: String? = null

    /**
     * Saves the imported recipe, opens it in the editor through a deep link, refreshes the
     * cookbooks, then calls onSuccess ([saveImportedRecipeCoroutine]). None of that runs when the
     * repository is null or the save fails.
     */
    fun editRecipe(
        recipeImportResult: RecipeImportResult,
        nutrition: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        start: (Intent) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchCatching {
            saveImportedRecipeCoroutine(recipeImportResult, nutrition, cookbooks, start, onSuccess)
        }
    }

    /**
     * Does nothing until saveRecipe has stored an id.
     */
    fun openRecipe(start: (Intent) -> Unit, onSuccess: () -> Unit) {
        lastSavedRecipeId?.let { urlString ->
            val path = "recipe/$urlString"
            val uri = Uri.parse("cookapp://recipe/$path")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            start(intent)
            onSuccess()
        }

    }

    /**
     * The repository calls onSuccess once the post is created; a successful save also stores its
     * id for openRecipe and refreshes the cookbooks ([saveImportedRecipeSimpleCoroutine]). The
     * returned job ends when the save does, whatever its outcome.
     */
    fun saveRecipe(
        recipeImportResult: RecipeImportResult,
        nutrition: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        onSuccess: () -> Unit
    ): Job {

        return launchCatching {
            saveImportedRecipeSimpleCoroutine(recipeImportResult, nutrition, cookbooks, onSuccess)
        }
    }

    /**
     * Saves by URL alone, then opens that recipe in the editor ([saveRecipeUrlCoroutine]).
     */
    fun saveRecipeUrlWhenError(url: String, start: (Intent) -> Unit, onSuccess: () -> Unit) {

        launchCatching {
            saveRecipeUrlCoroutine(url, start, onSuccess)
        }
    }

    /**
     * Saving and navigation are handed to saveRecipeResultCoroutine, which receives this view
     * model and both callbacks.
     */
    fun saveRecipeUrlWhenSuccess(recipeImportResult: RMImportingResult, start: (Intent) -> Unit, onSuccess: () -> Unit,) {

        launchCatching {
            saveRecipeResultCoroutine(recipeImportResult, start, onSuccess)
        }
    }

    fun trackEditRecipe() {
        amplitudeManager.trackEvent(
            "RMEventOpenEditor",
            emptyMap()
        )
    }
}
