package com.pellafen.screens.onboarding

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel
import examples.RecipeExampleJsonReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cookbooks.RecipeRepository

class RMOnboardingImportViewModel(
    private val recipeRepository: RecipeRepository?,
    private val recipeReader: RecipeExampleJsonReader,
    private val amplitudeManager: RMAnalyticsManager
): PellaFenAppViewModel() {

    private val saveScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun fetchRecipeByUrl(
        url: String
    ): NetworkResponse<RMImportingResult> {
        delay(2000)
        // Examples are read one by one until one with the requested URL is found
        val recipe = recipeReader.recipeIds.asSequence()
            .map { recipeReader.readRecipe(it) }
            .firstOrNull { it.recipeUrl == url }
            ?: return NetworkResponse.Error("Recipe not found")
        amplitudeManager.trackEvent(
            eventName = "RMEventImportRecipeOnboarding",
            eventProperties = mapOf(
                "RMParameterURL" to url
            )
        )
        return NetworkResponse.Success(recipe)
    }

    suspend fun fetchRecipeFromHtml(
        url: String,
        html: String
    ): NetworkResponse<RMImportingResult> {
        val parsed = recipeRepository?.importFromUrl(url, html)
        Log.i("RECIPE_RESULT", parsed.toString())
        return when (parsed) {
            is NetworkResponse.Success -> {
                amplitudeManager.trackEvent(
                    eventName = "RMEventImportRecipeOnboarding",
                    eventProperties = mapOf(
                        "RMParameterURL" to url
                    )
                )
                NetworkResponse.Success(parsed.data.recipe)
            }
            else -> NetworkResponse.Error("Error importing recipe")
        }
    }

    fun getExamples(): List<RMImportingResult> =
        recipeReader.recipeIds.map { recipeReader.readRecipe(it) }

    fun saveRecipe(
        response: NetworkResponse<RMImportingResult>,
        onSuccess: () -> Unit = {}
    ) {
        saveScope.launch {
            when (response) {
                is NetworkResponse.Success -> {
                    recipeRepository?.save(response.data)
                    onSuccess()
                }
                else -> Unit
            }
        }
    }

    fun trackGoogleRecipeImporting() {
        amplitudeManager.trackEvent("RMEventTapGoogleRecipeImportingOnboarding", emptyMap())
    }
}
