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
    // Only a Success result changes anything. On failure or a null repository, onDone is not
    // called.
    val result = viewModel.recipeRepository?.updatePostImageUrl(imageData, post.id)
    (result as? NetworkResponse.Success)?.let {
        // The response data becomes the post's new image url.
        val updatedPost = post.copy(imageUrl = it.data)
        viewModel._postResult.value = NetworkResponse.Success(updatedPost)
        onDone()
        Log.i("RMPostScreenViewModel", "Main image updated successfully")
    }
}
