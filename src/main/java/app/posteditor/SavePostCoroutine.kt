/*
 * Saves the editor's current state as a recipe, either creating it or updating it, and then
 * optionally saves nutrition data. Title, image, ingredients and instructions come from the
 * content view model, and servings, times and links come from the info view model. Description,
 * cuisine and tags are copied from the loaded post. A blank post ID sends a create request through
 * the API; otherwise an update goes through the recipe repository. onComplete receives the new ID
 * after a create, or null after an update, and it is not called when a request fails.
 */
package app.posteditor

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.mapNewRecipeFromEditor
import com.pellafen.data.network.model.mapUpdatedRecipeFromEditor
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel

/**
 * Coroutine to save the post, either creating a new recipe or updating the existing one,
 * and optionally save the nutrition data.
 */
public suspend fun savePostCoroutine(
    screenViewModel: RMPostEditorScreenViewModel,
    saveNutrition: Boolean,
    onComplete: (String?) -> Unit
) {
    // Without a loaded post there is nothing to carry description, cuisine and tags
    // from, so the save stops without calling onComplete.
    val originalPost = (screenViewModel._postResult.value as? NetworkResponse.Success)?.data ?: return

    // Get current post ID
    val postId = screenViewModel._postId.value
    // A null or blank ID selects the create path; any other value updates the loaded post.
    val isNewPost = postId.isNullOrBlank()

    // Get all current data from the content and info view models
    val contentViewModel = screenViewModel.contentViewModel
    val infoViewModel = screenViewModel.infoViewModel

    // A title that is empty or only whitespace is saved as "Untitled Recipe".
    val title = contentViewModel.title.value.text.ifBlank { "Untitled Recipe" }
    val imgUrl = contentViewModel.mainImage.value.imageUrl
    val ingredients = contentViewModel.ingredients.value
    val instructions = contentViewModel.instructions.value

    // Non-numeric servings text gives null, which is sent as 0. The nutrition save falls back to 2
    // for a create and to the post's stored serving size for an update.
    val currentServings = infoViewModel.servings.value.text.toIntOrNull()
    // Unset prep and cook times are sent as 0 minutes.
    val currentPrepTime = infoViewModel.prepTime.value ?: 0
    val currentCookTime = infoViewModel.cookTime.value ?: 0
    val recipeLinks = infoViewModel.recipeUrlStates.value.map { link -> link.text }

    if (isNewPost) {
        // --- CREATE new recipe using the API directly ---
        val newRecipeCopy = mapNewRecipeFromEditor(
            title, imgUrl, ingredients, instructions,
            servingSize = currentServings ?: 0,
            prepTime = currentPrepTime,
            cookTime = currentCookTime,
            recipeUrls = recipeLinks,
            description = originalPost.description,
            cuisine = originalPost.cuisine,
            tags = originalPost.tags
        )
        val networkResponse = screenViewModel.pellaFenApi.createPost(newRecipeCopy)
        // The cookbook reload runs before the response is checked, so it happens whether or not
        // the create succeeded.
        screenViewModel.cookbookRepository?.loadCookbooks(forceRefresh = false)
        if (networkResponse.isSuccessful) {
            Log.i("RMPostEditorScreenViewModel", "Response post: ${networkResponse}")
            val createdRecipe = networkResponse.body()
            if (createdRecipe != null) {
                val newRecipeId = createdRecipe.id
                // With nutrition enabled, onComplete waits for the nutrition save callback;
                // otherwise it runs at once with the new ID.
                if (saveNutrition) {
                    screenViewModel.nutritionViewModel.saveNutrition(
                        recipeId = newRecipeId,
                        servingSize = screenViewModel.infoViewModel.servings.value.text.toIntOrNull() ?: 2
                    ) {
                        onComplete(newRecipeId)
                    }
                } else {
                    onComplete(newRecipeId)
                }
            } else {
                // A successful status with no body is logged, and onComplete is not called.
                Log.e("RMPostEditorScreenViewModel", "Failed to create post: empty body in $networkResponse")
            }
        } else {
            Log.e("RMPostEditorScreenViewModel", "Failed to create post: $networkResponse")
        }
        return
    }

    // --- UPDATE existing recipe with network response handling ---
    val updatedRecipe = mapUpdatedRecipeFromEditor(
        id = originalPost.id,
        title = title,
        imageUrl = imgUrl,
        ingredients = ingredients,
        instructions = instructions,
        servingSize = currentServings ?: 0,
        prepTime = currentPrepTime,
        cookTime = currentCookTime,
        recipeUrls = recipeLinks,
        description = originalPost.description,
        cuisine = originalPost.cuisine,
        tags = originalPost.tags
    )

    // If there is no recipe repository, result is null and the else branch logs a failure.
    when (val result = screenViewModel.recipeRepository?.updateRecipe(request = updatedRecipe)) {
        is NetworkResponse.Success -> {
            Log.i("RMPostEditorScreenViewModel", "Response post: ${result}")
            // A blank original ID skips the nutrition save, because there is no recipe to attach
            // it to.
            if (!saveNutrition || originalPost.id.isBlank()) {
                onComplete(null)
            } else {
                screenViewModel.nutritionViewModel.saveNutrition(
                    recipeId = originalPost.id,
                    servingSize = screenViewModel.infoViewModel.servings.value.text.toIntOrNull()
                        ?: originalPost.servingSize
                ) {
                    onComplete(null)
                }
            }
        }
        else -> {
            Log.e("RMPostEditorScreenViewModel", "Failed to update post: $result")
        }
    }
}
