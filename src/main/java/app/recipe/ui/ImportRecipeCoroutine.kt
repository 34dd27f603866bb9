package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel

internal suspend fun RMShareExtensionRecipeImportViewModel.importRecipeCoroutine(
  url: String,
  title: String?,
) {
  // Runs on the IO dispatcher, hence postValue. title is the page HTML captured for the URL, if
  // any. With no repository this still passes null to the result holder, so observers get an answer.
  _recipeImportResult.postValue(recipeRepository?.importFromUrl(url, title))
}
