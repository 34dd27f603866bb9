/*
 * Resolves a post thumbnail from three sources in order: the repository's result cache, the
 * locally stored post converted to a thumbnail, then the network API. A cached entry is used
 * unless it is a Loading state. Local and API successes are written back with cacheResult, so
 * later calls for the same postId return early, while errors are returned but not cached.
 * Exceptions in the API step become an Error response rather than propagating.
 */
package app.cookbooks

import android.util.Log
import app.post.mapper.toPost
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.data.network.model.toDomain
import com.pellafen.data.network.model.toThumbnail

suspend fun RecipeRepository.fetchThumbnail(
    postId: String
): NetworkResponse<RMPostThumbnail> {
    Log.i("RMPostRepository", "Getting thumbnail for $postId")

    // A cached entry that is still loading is ignored
    val isNotLoading: (NetworkResponse<RMPostThumbnail>?) -> Boolean = {
        it !is NetworkResponse.Loading
    }
    // The return inside also exits the whole function with the cached value, and a null or Loading
    // entry falls through.
    getCachedResult(postId)?.takeIf(isNotLoading).also {
        it?.let { thumbnail ->
            Log.i("RMPostRepository", "Cached thumbnail: $thumbnail")
            return thumbnail
        }
    }

    val toThumbnail: RMPostThumbnail? =
        postDao.getPostById(postId)?.toPost()?.also {
            Log.i("RMPostRepository", "Found local post for $postId, converting to thumbnail")
        }?.toThumbnail()?.also {
            Log.i("RMPostRepository", "Converted to thumbnail: $it")
        }

    if (toThumbnail != null) {
        val result = NetworkResponse.Success(toThumbnail)
        cacheResult(postId, result)
        return result
    }

    Log.i("RMPostRepository", "Fetching thumbnail from API for $postId")
    return try {
        val thumbResult = pellaFenApi.getPostThumbnail(postId)
        if (thumbResult.isSuccessful) {
            Log.i("RMPostRepository", "API response successful for $postId")
            thumbResult.body()?.toDomain()?.let {
                Log.i("RMPostRepository", "API thumbnail: $it")
                NetworkResponse.Success(it).also {
                    cacheResult(postId, it)
                }
            } ?: NetworkResponse.Error("No thumbnail data found").also {
                Log.e("RecipeRepository", "No thumbnail data found for $postId")
            }
        } else {
            NetworkResponse.Error("Failed to get thumbnail").also {
                Log.e("RecipeRepository", "Failed to get thumbnail: ${thumbResult.errorBody()?.string()}")
            }
        }
    } catch (e: Exception) {
        Log.e("RecipeRepository", "Exception getting thumbnail for $postId", e)
        NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
    }
}
