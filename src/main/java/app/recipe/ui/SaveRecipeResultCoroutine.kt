/*
 * Saves an import result as a recipe URL request that carries its title and image. On success it
 * hands getIntent an intent for the post editor of the new recipe, forces a cookbook reload, then
 * calls onFinally.
 */
package app.recipe.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.request.RMSaveRecipeURLRequest
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel

internal suspend fun RMShareExtensionRecipeSaveViewModel.saveRecipeResultCoroutine(
  recipe: RMImportingResult,
  getIntent: (Intent) -> Unit,
  onFinally: () -> Unit
) {
  // A null recipeUrl is sent as an empty string rather than left out.
  val request =
      RMSaveRecipeURLRequest(
          title = recipe.title,
          imageUrl = recipe.imageUrl,
          recipeUrl = recipe.recipeUrl ?: "")
  // A failure is logged and onFinally is called. No intent is launched and no refresh is
  // requested.
  recipeRepository?.saveRecipeUrl(request, {})?.let { result ->
          if (result is NetworkResponse.Error) {
            Log.e("ShareExtension", "Save Recipe Error: " + result.message)
            onFinally()
          }
          // getIntent is called before the reload, so the editor is launched without waiting for
          // the cookbooks to refresh, and onFinally comes last.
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
