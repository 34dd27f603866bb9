/*
 * Saves an imported recipe, and on success only stores the new id in lastSavedRecipeId and reloads
 * cookbooks, leaving navigation to the caller.
 */
package app.recipe.ui

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import app.cookbooks.RecipeImportResult
import com.pellafen.data.network.model.Cookbook

internal suspend fun RMShareExtensionRecipeSaveViewModel.saveImportedRecipeSimpleCoroutine(
  importResult: RecipeImportResult,
  nutrition: RMPostNutrition?,
  sections: List<Cookbook>,
  onFinally: () -> Unit
) {
  // onFinally is the repository's callback, so when it runs is up to saveImportedRecipe, not to
  // whether the save succeeded.
  recipeRepository?.saveImportedRecipe(importResult.recipe, nutrition, sections) {
            onFinally()
        }
      ?.let { result ->
        if (result is NetworkResponse.Success) {
          lastSavedRecipeId = result.data.id

          // Refresh cookbooks list
          cookbookRepository?.loadCookbooks(forceRefresh = true)
        }
      }
}
