/*
 * Fetches one post by ID through the repository's API and saves it through the repository's DAO.
 * It logs an error when the response fails or when a successful response has no body.
 */
package app.cookbooks

import android.util.Log
import app.post.mapper.toEntity

class PostRefreshJob(
    private val repository: RecipeRepository,
    private val postId: String
) {
    suspend fun refresh() {
        val response = repository.pellaFenApi.getPost(postId)
        if (response.isSuccessful) {
            response.body()?.let { post ->
                repository.postDao.insertPost(post.toEntity())
            } ?: Log.e("RecipeRepository", "No data found for post ID: $postId")
        } else {
            Log.e("RecipeRepository", "Failed to refresh post: ${response.errorBody()?.string()}")
        }
    }
}
