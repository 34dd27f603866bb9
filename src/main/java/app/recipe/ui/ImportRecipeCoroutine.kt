package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel

internal suspend fun RMShareExtensionRecipeImportViewModel.importRecipeCoroutine(
  url: String,
  title: String,
) {
  // With no repository this still passes null to the result holder, so observers get an answer.
  _recipeImportResult.k(recipeRepository?.importFromUrl(url, title))
}
