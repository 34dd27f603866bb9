/*
 * Saves a bare URL string as a recipe. On success it sends getIntent a post-editor intent for the
 * new recipe id and forces a cookbook reload before calling onFinally.
 */
package app.recipe.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.RMSaveRecipeURLRequest
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel

internal suspend fun RMShareExtensionRecipeSaveViewModel.saveRecipeUrlCoroutine(
  urlText: String,
  getIntent: (Intent) -> Unit,
  onFinally: () -> Unit
) {
  // Only recipeUrl is given, so title and imageUrl take the request's defaults. The text is passed
  // on as it is, with no check that it is a URL.
  val request =
      RMSaveRecipeURLRequest(
          recipeUrl = urlText)
  // Errors are logged. onFinally runs on both Error and Success, so the share flow always
  // finishes.
  recipeRepository?.saveRecipeUrl(request) {}?.let { result ->
    if (result is NetworkResponse.Error) { Log.e("ShareExtension", "Save Recipe Error: " + result.message); onFinally() }
    if (result is NetworkResponse.Success) {
      val recipeId = result.data.id
      val targetUri = Uri.parse("cookapp://recipe/post_editor/$recipeId")
      val launchIntent = Intent(Intent.ACTION_VIEW, targetUri)
      launchIntent.flags =
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      getIntent(launchIntent)

      // Refresh cookbooks list
      cookbookRepository?.loadCookbooks(forceRefresh = true)
      onFinally()
    }
  }
}
