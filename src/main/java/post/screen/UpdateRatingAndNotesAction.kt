package post.screen

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMetrics
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Updates the rating and notes in cache after changes in the rating/notes screen.
 * This method avoids making unnecessary API calls when no actual changes were made.
 * Only updates are made when values have actually changed.
 */
internal suspend fun updateRatingAndNotesAction(
    viewModel: RMPostScreenViewModel,
    updatedPostRating: Int,
    updatedPostNotes: String,
    postId: String,
    setStageCount: () -> Unit
) {
    // Retrieve cached post synchronously
    val cachedPostSuccess = viewModel._postResult.value as? NetworkResponse.Success
    // Only a Success state holds a post; Loading or Error counts as not found.
    val cachedPost = cachedPostSuccess?.data

    if (cachedPost == null) {
        // This replaces the screen state, so the cached post is no longer shown.
        viewModel._postResult.value = NetworkResponse.Error("Post not found")
        return
    }

    // Handle rating update and track success
    var isRatingSuccessful = false
    // The request is sent only when the value differs, so an unchanged rating makes no call.
    if (cachedPost.rating != updatedPostRating) {
        val result = viewModel.recipeRepository?.rateRecipe(postId, updatedPostRating)
        // A null repository or a Loading result falls to else, which keeps the cached rating.
        when (result) {
            is NetworkResponse.Success -> {
                isRatingSuccessful = true
            }
            is NetworkResponse.Error -> {
                Log.d("RMPostScreenViewModel", "Failed to update rating: ${result.message}")
                // This returns before notes are touched, so a failed rating also skips the notes
                // update.
                viewModel._postResult.value = NetworkResponse.Error("Failed to update rating")
                return
            }
            else -> {}
        }
    }

    // Handle notes update and track success
    var isNotesSuccessful = false
    // Same rule as rating: a request only when the notes differ.
    if (cachedPost.description != updatedPostNotes) {
        val result = viewModel.recipeRepository?.patchPostNotes(postId, updatedPostNotes)
        when (result) {
            is NetworkResponse.Success -> {
                isNotesSuccessful = true
            }
            is NetworkResponse.Error -> {
                Log.d("RMPostScreenViewModel", "Failed to update notes: ${result.message}")
                // A rating already saved above stays on the server, but the state becomes Error.
                viewModel._postResult.value = NetworkResponse.Error("Failed to update notes")
                return
            }
            else -> {}
        }
    }

    // Create updated copy of the post and update the state
    // Use actual API values that were confirmed by successful responses, or current values if no changes were made
    val actualRating = if (isRatingSuccessful) updatedPostRating.toDouble() else cachedPost.rating.toDouble()
    // Notes are stored in the post's description field.
    val actualNotes = if (isNotesSuccessful) updatedPostNotes else cachedPost.description

    // Metrics is rebuilt with only the rating.
    val updatedPost = cachedPost.copy(
        description = actualNotes,
        metrics = RMMetrics(rating = actualRating)
    )
    viewModel._postResult.value = NetworkResponse.Success(updatedPost)
    setStageCount()
}
