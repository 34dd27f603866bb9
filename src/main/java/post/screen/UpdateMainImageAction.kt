package post.screen

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post.RMPostScreenViewModel

internal suspend fun updateMainImageAction(
    viewModel: RMPostScreenViewModel,
    imageData: ByteArray,
    post: RMPost,
    onDone: () -> Unit
) {
    // Only a Success result changes the post. onDone runs whatever the result, a failed upload
    // included, so the page's upload spinner always ends.
    val result = runCatching { viewModel.recipeRepository?.updatePostImageUrl(imageData, post.id) }.getOrNull()
    (result as? NetworkResponse.Success)?.let {
        // The response data becomes the post's new image url.
        val updatedPost = post.copy(imageUrl = it.data)
        viewModel._postResult.value = NetworkResponse.Success(updatedPost)
        Log.i("RMPostScreenViewModel", "Main image updated successfully")
    }
    onDone()
}
