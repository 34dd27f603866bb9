package app.recipe.ui

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import app.cookbooks.RecipeImportResult

internal suspend fun RMShareExtensionRecipeSaveViewModel.saveImportedRecipeSimpleCoroutine(
  importResult: RecipeImportResult,
  nutrition: RMPostNutrition,
  sections: List<RMRecipeSection>?,
  onFinally: () -> Unit
) {
  // onFinally is handed to the repository, not called here, so a null recipeRepository never
  // invokes it.
  recipeRepository?.saveImportedRecipe(
          importResult = importResult.recipe,
          sections = sections,
          nutritionResult = nutrition,
        ) {
            onFinally()
        }
      ?.let { result ->
        if (result is NetworkResponse.Success) {
          // Only a Success updates the saved id. A failed save keeps the previous value.
          lastSavedRecipeId = result.data.id

          // Refresh cookbooks list
          cookbookRepository?.loadCookbooks(forceRefresh = true)
        }
      }
}
