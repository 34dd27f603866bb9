/*
 * Saves an imported recipe with its nutrition and cookbook sections. On success it opens the post
 * editor for the new recipe in a fresh task, forces a cookbook reload and calls onSuccess. On any
 * other result, or with no repository, it does nothing.
 */
package app.recipe.ui

import android.content.Intent
import android.net.Uri
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import app.cookbooks.RecipeImportResult
import com.pellafen.data.network.model.Cookbook

internal suspend fun RMShareExtensionRecipeSaveViewModel.saveImportedRecipeCoroutine(
  importResult: RecipeImportResult,
  nutrition: RMPostNutrition?,
  sections: List<Cookbook>,
  launchIntent: (Intent) -> Unit,
  onSuccess: () -> Unit
) {
  recipeRepository?.saveImportedRecipe(importResult.recipe, nutrition, sections) {}
      ?.let { result ->
        if (result is NetworkResponse.Success) {
          val recipeId = result.data.id
          val targetUri = Uri.parse("cookapp://recipe/post_editor/$recipeId")
          val intent = Intent(Intent.ACTION_VIEW, targetUri)
          intent.flags =
              Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
          launchIntent(intent)

          // Refresh cookbooks list
          cookbookRepository?.loadCookbooks(forceRefresh = true)
          onSuccess()
        }
      }
}
