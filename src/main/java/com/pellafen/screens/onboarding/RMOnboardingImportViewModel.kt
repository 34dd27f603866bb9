/*
 * Supplies recipes for the onboarding import step, either by matching a URL against bundled
 * example resources or by parsing given HTML through the recipe repository, and wraps each outcome
 * in a NetworkResponse. Successful imports are logged to analytics with their URL. getExamples
 * reads every bundled example. saveRecipe hands a response to the imported top-level saveRecipe on
 * a scope that is not cancelled with the view model.
 */
package com.pellafen.screens.onboarding

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel
import account.ResourceJsonLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cookbooks.RecipeRepository
import onboarding.saveRecipe

class RMOnboardingImportViewModel(
    val recipeRepository: RecipeRepository?,
    private val recipeReader: ResourceJsonLoader,
    private val amplitudeManager: RMAnalyticsManager
): PellaFenAppViewModel() {

    // Outlives the view model, so a save started on the last onboarding step still completes. It
    // runs on the main thread, where onSuccess navigates.
    private val saveScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun fetchRecipeByUrl(
        url: String
    ): NetworkResponse<RMImportingResult> {
        // Fixed two-second pause before every lookup, even when the first resource matches.
        delay(2000)
        // Examples are read one by one until one with the requested URL is found
        val recipe = recipeReader.rawResourceIds.asSequence()
            .map { recipeReader.readRawResource(it) }
            .firstOrNull { it.recipeUrl == url }
            ?: return NetworkResponse.Error("Recipe not found")
        // Reached only on a match; misses return an Error without logging.
        amplitudeManager.trackEvent(
            "RMEventImportRecipeOnboarding",
            mapOf(
                "RMParameterURL" to url
            )
        )
        return NetworkResponse.Success(recipe)
    }

    suspend fun fetchRecipeFromHtml(
        url: String,
        html: String
    ): NetworkResponse<RMImportingResult> {
        // With no repository, parsed is null and falls to the else branch as an Error.
        val parsed = recipeRepository?.importFromUrl(url, html)
        Log.i("RECIPE_RESULT", parsed.toString())
        return when (parsed) {
            is NetworkResponse.Success -> {
                amplitudeManager.trackEvent(
                    "RMEventImportRecipeOnboarding",
                    mapOf(
                        "RMParameterURL" to url
                    )
                )
                // Returns only the recipe field of the parsed result.
                NetworkResponse.Success(parsed.data.recipe)
            }
            else -> NetworkResponse.Error("Error importing recipe")
        }
    }

    /**
     * Reads every resource on each call, unlike fetchRecipeByUrl, which stops at the first match.
     */
    fun getExamples(): List<RMImportingResult> =
        recipeReader.rawResourceIds.map { recipeReader.readRawResource(it) }

    fun saveRecipe(
        response: NetworkResponse<RMImportingResult>,
        onSuccess: () -> Unit = {}
    ) {
        // Only a Success is saved; the repository calls onSuccess once the post is created.
        saveScope.launch {
            // Resolves to the imported onboarding.saveRecipe rather than this method, since it
            // takes three arguments including this view model.
            saveRecipe(response, this@RMOnboardingImportViewModel, onSuccess)
        }
    }

    fun trackGoogleRecipeImporting() {
        amplitudeManager.trackEvent("RMEventTapGoogleRecipeImportingOnboarding", emptyMap())
    }
}
