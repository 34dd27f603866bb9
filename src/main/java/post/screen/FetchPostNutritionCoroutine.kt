package post.screen

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches nutrition for the currently loaded post and stores it on the post.
 */
internal suspend fun RMPostScreenViewModel.fetchPostNutrition() {
    // Needs an already loaded post. A non-success result or null data replaces the post result
    // with an error, and data of another type throws ClassCastException.
    val post = (_postResult.value as? NetworkResponse.Success<*>)?.data as RMPost? ?: run {
        _postResult.value = NetworkResponse.Error("Post not found")
        return
    }

    val repository = nutritionRepository
    // Only the nutrition result gets the error. The post result is left as it was.
    if (repository == null) {
        _nutritionResult.value = NetworkResponse.Error("Nutrition repository not available")
        return
    }

    val nutritionResult = repository.calculateNutritionByPostId(post.id)
    _nutritionResult.value = nutritionResult

    // If nutrition calculation was successful, update the post with the nutrition data
    if (nutritionResult is NetworkResponse.Success<*>) {
        // Saving is skipped when recipeRepository is null, but the in-memory post is still updated
        // below.
        recipeRepository?.let { repo ->
            val postNutrition = nutritionResult.data as RMPostNutrition
            // The post result below is only updated after this write returns.
            withContext(Dispatchers.IO) {
                repo.updatePostNutrition(post.id, postNutrition)
            }
        }

        // Update the post result with the nutrition data
        val updatedPost = post.copy(nutrition = nutritionResult.data as RMPostNutrition)
        _postResult.value = NetworkResponse.Success(updatedPost)
    }
}
