/*
 * Returns one recipe post and prefers the copy in the local database. With a stored copy and no
 * forced refresh, it returns that copy at once. With a stored copy and forceRefresh, it runs
 * PostRefreshJob on IO, ignores any failure, and returns the re-read row. With no stored copy, it
 * fetches from the API and stores the result before returning it.
 */
package app.cookbooks

import android.util.Log
import app.post.mapper.toEntity
import app.post.mapper.toPost
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class RecipeFetchCoroutine(
    private val repository:  RecipeRepository,
    private val id: String,
    private val forceRefresh: Boolean
) {
    /**
     * The first DAO read sits outside any try, so a database exception here reaches the caller
     * instead of becoming an Error.
     */
    suspend operator fun invoke() : NetworkResponse<RMPost> {
        // 1. check local DB first
        val local = repository.postDao.getPostById(id)?.let{
            it.toPost()
        }

        if (local != null && !forceRefresh) {
            return NetworkResponse.Success(local)
        }

        // 2. if local available, refresh it on the IO dispatcher, then return it
        if (local != null) {
            // runCatching swallows any refresh failure, so a forced refresh of a stored recipe
            // still returns Success.
            runCatching {
                withContext(Dispatchers.IO) {
                    PostRefreshJob(repository, id).refresh() // background refresh
                }
            }
            // Re-read after the refresh; the earlier copy is used if the post is no longer stored.
            val refreshed = repository.postDao.getPostById(id)?.toPost() ?: local
            return NetworkResponse.Success(refreshed)
        }else{
            try {
                // 3. otherwise fetch from remote
                val response: Response<RMPost> = repository.pellaFenApi.getPost(id)
                if (!response.raw().isSuccessful) {
                    // The error body is read only for the log; callers get a fixed message.
                    val errorMsg:String? = response.errorBody()?.string()
                    Log.e("RecipeRepository", "Failed to get recipe: $errorMsg")
                    return NetworkResponse.Error("Failed to get recipe")
                }

                val remote = response.body()
                Log.i("RMPostRepository", "Remote body for $id: $remote")

                if (remote == null) {
                    return NetworkResponse.Error("No data found")
                }

                Log.i("RMPostRepository", "Saving recipe to local DB: $remote")
                // The post is stored before returning, so the next call with this id is served
                // from the local copy.
                repository.postDao.insertPost(remote.toEntity())
                return NetworkResponse.Success(remote)

            } catch (e: Exception) {
                return NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }
}
