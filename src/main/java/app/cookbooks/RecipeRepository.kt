/*
 * Wraps the recipe API calls for importing, saving, editing, rating and deleting posts, and turns
 * each result into a NetworkResponse success or error. Post data is held in two places: the Room
 * table behind postDao and the in-memory resultCache of thumbnails. After a successful edit,
 * rating, notes change, image change, cookbook change or delete, the post is dropped from both
 * places through removeFromCache, so the next read has to fetch it again. Calls that change
 * cookbook membership, delete posts or replace an image also reload cookbooks with forceRefresh.
 * All three import paths end in parseImportResponse, which reads quota headers before the JSON
 * body.
 */
package app.cookbooks

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateMap
import retrofit2.Response
import app.network.api.RecipeApi
import app.post.mapper.toEntity
import app.post.mapper.toPost
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pellafen.data.local.dao.RMPostDao
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.data.network.model.mapRecipe
import com.pellafen.data.network.model.request.DeletePostsRequest
import com.pellafen.data.network.model.request.RMAddPostRatingRequest
import com.pellafen.data.network.model.request.RMAddRemoveFromCookbooksRequest
import com.pellafen.data.network.model.request.RMEditRecipeRequest
import com.pellafen.data.network.model.request.RMImportByImageRequest
import com.pellafen.data.network.model.request.RMImportByTextRequest
import com.pellafen.data.network.model.request.RMImportResultRequest
import com.pellafen.data.network.model.request.RMPatchPostImageUrlRequest
import com.pellafen.data.network.model.request.RMPatchPostNotesRequest
import com.pellafen.data.network.model.request.RMRecipeSearchRequest
import com.pellafen.data.network.model.request.RMSaveRecipeURLRequest
import com.pellafen.domain.model.AccountService
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

/**
 * pellaFenApi and postDao are internal rather than private, so other code in the same module can
 * reach them directly.
 */
class RecipeRepository(
    internal val pellaFenApi: RecipeApi,
    private val accountService: AccountService,
    private val cookbookRepository: CookbooksViewModel,
    private val storageRepository: StorageRepository,
    internal val postDao: RMPostDao
) {
    /**
     * Post thumbnails by post id, including Loading and Error entries. Being a snapshot map, its
     * writes are observable by Compose.
     */
    val resultCache = SnapshotStateMap<String, NetworkResponse<RMPostThumbnail>>()

    /**
     * The request pairs the post id with the whole cookbooksIds list. On success the steps run in
     * a fixed order: the callback, then the cookbook reload, then eviction. On failure none of
     * these run, and the error body is only logged.
     */
    suspend fun addToCookbooks(
        postId: String,
        cookbooksIds: ArrayList<String>,
        onAddSuccess: () -> Unit
    ): NetworkResponse<Unit> {
        val request = RMAddRemoveFromCookbooksRequest(postId, cookbooksIds)
        val response = pellaFenApi.addRemovePostsFromCookbooks(request)
        Log.i("COOKBOOK_UPDATE_RESPONSE", "${response.response}")
        if (response.response.isSuccessful) {
            onAddSuccess()
            cookbookRepository.loadCookbooks(forceRefresh = true)
            removeFromCache(postId)
            return NetworkResponse.Success(Unit)
        } else {
            Log.e("RecipeRepository", "Failed to add/remove from cookbooks: ${response.errorBody?.string()}")
            return NetworkResponse.Error("Failed to add/remove from cookbooks")
        }
    }

    suspend fun deletePosts(postIds: List<String>): NetworkResponse<String> {
        // An empty list returns an error before any network call, so nothing is reloaded or
        // evicted.
        if (postIds.isEmpty()) return NetworkResponse.Error("No posts to delete")
        val response = pellaFenApi.deletePosts(DeletePostsRequest(postIds))

        return if (response.response.isSuccessful) {
            // Cookbooks are reloaded once for the whole batch, and then each id is evicted from
            // Room and from the map.
            cookbookRepository.loadCookbooks(forceRefresh = true)
            postIds.forEach { postId ->
                removeFromCache(postId)
            }
            NetworkResponse.Success("Posts deleted successfully")
        } else {
            Log.e("RecipeRepository", "Failed to delete posts: ${response.errorBody?.string()}")
            NetworkResponse.Error("Failed to delete posts")
        }
    }

    /**
     * This is the single-id form of deletePosts, and it has the same order: reload cookbooks, then
     * evict.
     */
    suspend fun deletePost(postId: String): NetworkResponse<Unit> {
        val response = pellaFenApi.deletePost(postId)
        return if (response.response.isSuccessful) {
            cookbookRepository.loadCookbooks(forceRefresh = true)
            removeFromCache(postId)
            NetworkResponse.Success(Unit)
        } else {
            Log.e("RecipeRepository", "Failed to delete post: ${response.errorBody?.string()}")
            NetworkResponse.Error("Failed to delete post")
        }
    }

    /**
     * Returns null when the post was never cached or has been evicted. Callers must tell that case
     * apart from a stored Error entry.
     */
    fun getCachedResult(postId: String): NetworkResponse<RMPostThumbnail>? {
        return resultCache[postId]
    }

    suspend fun importFromUrl(
        url: String,
        text: String? = null
    ): NetworkResponse<RecipeImportResult> {
        val httpPattern = Pattern.compile("(https?://\\S+)")
        val matcher = httpPattern.matcher(url)
        // find(0) resets the matcher and scans from the start, and only the first URL found is
        // used. Input with no such URL returns an error before the user id is read or any request
        // is made.
        val importRecipeUrl = if (matcher.find(0)) matcher.group() else return NetworkResponse.Error("Invalid URL")
        val userId = accountService.getCurrentUserId()
        val requestResult = pellaFenApi.postExtensionRecipe(
            userId,
            RMImportResultRequest(
                importRecipeUrl,
                text?.let {
                    // Optional text is sent as UTF-8 bytes in Base64 without line breaks. When
                    // text is null, null is sent in its place.
                    Base64.encodeToString(
                        text.toByteArray(StandardCharsets.UTF_8),
                        Base64.NO_WRAP
                    )
                })
        )
        return parseImportResponse(requestResult)
    }

    suspend fun importFromImage(
        imageB64EncodedText: String,
        previousPosts: List<String>
    ): NetworkResponse<RecipeImportResult> {
        // The image arrives already Base64-encoded from the caller, and previousPosts is passed
        // through unchanged.
        val requestResult =
            pellaFenApi.importRecipeFromImage(RMImportByImageRequest(imageB64EncodedText, previousPosts))
        return parseImportResponse(requestResult)
    }

    suspend fun importFromText(
        listOfSharedTexts: List<String>
    ): NetworkResponse<RecipeImportResult> {
        val requestResult = pellaFenApi.importRecipeFromText(RMImportByTextRequest(listOfSharedTexts))
        return parseImportResponse(requestResult)
    }

    suspend fun patchPostNotes(postId: String, text: String): NetworkResponse<Unit> {
        // On success the post is evicted so its notes are refetched. No cookbook reload happens
        // here.
        val response = pellaFenApi.patchPostNotes(RMPatchPostNotesRequest(postId, text))
        return if (response.response.isSuccessful) {
            removeFromCache(postId)
            NetworkResponse.Success(Unit)
        } else {
            Log.e(
                "RecipeRepository",
                "Failed to patch post notes: ${response.errorBody?.string()}"
            )
            NetworkResponse.Error("Failed to patch post notes")
        }
    }

    suspend fun removeFromCache(postId: String) {
        // Each server-side change in this class ends here, so both the Room row and the
        // Compose-visible entry disappear together.
        postDao.deletePostById(postId)
        resultCache.remove(postId)
    }

    /**
     * Puts nutrition calculated for a post into its Room copy, so the cached post shows it too. A
     * post that is not cached is left to the next fetch.
     */
    suspend fun updatePostNutrition(postId: String, nutrition: RMPostNutrition) {
        // Reads the Room row back into a post and replaces only nutrition, keeping every other
        // field, then writes it through insertPost.
        val cached = postDao.getPostById(postId)?.toPost() ?: return
        postDao.insertPost(cached.copy(nutrition = nutrition).toEntity())
    }

    suspend fun saveImportedRecipe(
        importingResult: RMImportingResult,
        finalNutritionPayloadPost: RMPostNutrition?,
        cookbooks: List<Cookbook>,
        onRecipeCreated: () -> Unit
    ): NetworkResponse<RMPost> {
        // The image is uploaded before createPost, so the post is created with the uploaded URL.
        // If the upload gives nothing usable, the original value is sent instead (see
        // uploadImage).
        val uploadedImageUrl = uploadImage(importingResult.imageUrl, importingResult.title)
        Log.i("NEW_RECIPE_URL_FROM_CDN", uploadedImageUrl.toString())
        val response = pellaFenApi.createPost(mapRecipe(importingResult, cookbooks, finalNutritionPayloadPost, uploadedImageUrl))
        return if (response.response.isSuccessful) {
            onRecipeCreated()
            // A success status with no body still yields an error, but onRecipeCreated has already
            // run by then. Any failure status returns a fixed error without logging the body.
            response.body?.let { NetworkResponse.Success(it) } ?: NetworkResponse.Error("No data found")
        } else {
            NetworkResponse.Error("Failed to import recipe")
        }
    }

    suspend fun saveRecipeUrl(request: RMSaveRecipeURLRequest, onRecipeCreated: () -> Unit): NetworkResponse<RMPost> {
            val uploadedImageUrl = uploadImage(request.imageUrl, request.title)
            // Only imageUrl is replaced in the copied request; the other fields are sent as given.
            val response = pellaFenApi.saveRecipeFromUrl(request.copy(imageUrl = uploadedImageUrl))
            if (response.response.isSuccessful) {
                onRecipeCreated()
            } else {
                Log.e("SAVE_RECIPE_URL", "Failed to save url recipe: ${response.errorBody?.string()}")
                return NetworkResponse.Error("Failed to save url recipe")
            }
            // Reached only after a success status. A missing body becomes an error even though
            // onRecipeCreated already ran.
            return response.body?.let { NetworkResponse.Success(it) } ?: NetworkResponse.Error("No data found")
    }

    suspend fun searchRecipes(searchTerm: String): NetworkResponse<List<String>> {
        // Returns the list of strings from searchUserPosts. A success status without a body
        // becomes an error.
        val response = pellaFenApi.searchUserPosts(RMRecipeSearchRequest(searchTerm))
        if (response.response.isSuccessful) {
            return response.body?.let { NetworkResponse.Success(it) }
                ?: NetworkResponse.Error("No data found")
        } else return NetworkResponse.Error("Failed to search recipes")
    }

    fun cacheResult(postId: String, result: NetworkResponse<RMPostThumbnail>) {
        // Overwrites any earlier entry for the same id, including a Loading or Error entry.
        resultCache[postId] = result
    }

    suspend fun updatePostImageUrl(imageBytes: ByteArray, postId: String): NetworkResponse<String> {
        // The raw bytes are uploaded under the post id as the file name. The returned URL is then
        // sent in the patch.
        val firebaseUrl: String = storageRepository.uploadImageBytes(
            fileBytes = imageBytes,
            filename = postId
        )
        val patchResult = pellaFenApi.patchPostImageUrl(
            RMPatchPostImageUrlRequest(imageUrl = firebaseUrl, id = postId)
        )
        return if (patchResult.response.isSuccessful) {
            // When the patch succeeds but carries no body, the method returns early, before
            // eviction and the cookbook reload.
            val updatedPost = patchResult.body
                ?: return NetworkResponse.Error("No data found")
            removeFromCache(postId)
            cookbookRepository.loadCookbooks(forceRefresh = true)
            // The returned string is the image URL from the patched post, not the upload URL
            // passed in.
            NetworkResponse.Success(updatedPost.imageUrl.toString())
        } else {
            Log.e("RecipeRepository", "Failed to update image url: ${patchResult.errorBody?.string()}")
            NetworkResponse.Error("Failed to update image url")
        }
    }

    suspend fun updateRecipe(request: RMEditRecipeRequest): NetworkResponse<Unit> {
        // Eviction uses request.id, so that field must be the post id for the cached copy to be
        // dropped.
        val postResult = pellaFenApi.editPost(request)
        return if (postResult.response.isSuccessful) {
            removeFromCache(request.id)
            Log.i("RMPostRepository", "Recipe updated successfully: ${postResult.response.code}")
            NetworkResponse.Success(Unit)
        } else {
            Log.e(
                "RMPostRepository",
                "Failed to update post: ${postResult.errorBody?.string()}"
            )
            NetworkResponse.Error("Failed to update post")
        }
    }

    suspend fun rateRecipe(postId: String, rating: Int): NetworkResponse<Unit> {
        // A rating of 0 deletes the user's rating instead of storing a zero. Any other value,
        // negatives included, goes through putUserRating. Both branches evict the post on success.
        if (rating == 0) {
            val deleteRatingResponse = pellaFenApi.deleteUserRating(postId)
            return if (deleteRatingResponse.response.isSuccessful) {
                removeFromCache(postId)
                NetworkResponse.Success(Unit)
            } else {
                Log.e(
                    "RecipeRepository",
                    "Failed to delete rating: ${deleteRatingResponse.errorBody?.string()}"
                )
                NetworkResponse.Error("Failed to delete rating")
            }
        } else {
            val addRatingResponse = pellaFenApi.putUserRating(postId, RMAddPostRatingRequest(rating))
            return if (addRatingResponse.response.isSuccessful) {
                removeFromCache(postId)
                NetworkResponse.Success(Unit)
            } else {
                Log.e(
                    "RecipeRepository",
                    "Failed to put rating: ${addRatingResponse.errorBody?.string()}"
                )
                NetworkResponse.Error("Failed to put rating")
            }
        }
    }

    private suspend fun uploadImage(imageMock: String?, title: String): String? {
        // A null or blank path is returned as it is without any upload, so null stays null.
        if (imageMock.isNullOrBlank()) return imageMock
        val temp =
            storageRepository.uploadImage(
                filePath = imageMock,
                filename = title
            )
        // An empty upload result falls back to the original path. For example, uploading
        // "/tmp/a.jpg" that returns "" yields "/tmp/a.jpg".
        return temp.ifEmpty { imageMock }
    }

    companion object {
        /**
         * Shared by the three import calls. A failed status is logged and returned as an error.
         * Otherwise, the user details are built from headers before the body is looked at.
         */
        private fun parseImportResponse(requestResult: Response<JsonElement>): NetworkResponse<RecipeImportResult> {
            Log.i("RECIPE_RESPONSE", "${requestResult.response}")
            if (!requestResult.response.isSuccessful) {
                Log.e(
                    "RecipeRepository",
                    "Failed to import recipe: ${requestResult.errorBody?.string()}"
                )
                return NetworkResponse.Error("Failed to import recipe")
            } else {
                val headers = requestResult.response.headers
                val userTierHeader = headers["pellafen-plus"]
                // The user counts as plus only when the tier header parses to exactly 1. A missing
                // header, "0", "2" or non-numeric text all mean not plus.
                val isUserNotPlus = userTierHeader == null || userTierHeader.toIntOrNull() != 1
                // Missing count headers default to "0". The raw strings, not the parsed numbers,
                // are what go into UserDetailsOfImport.
                val maxImportsHeader = headers["pellafen-max-imports"] ?: "0"
                val smartImportsHeader = headers["pellafen-smart-imports"] ?: "0"

                // Log header values
                Log.i("RECIPE_HEADERS_USER", isUserNotPlus.toString())
                Log.i("RECIPE_HEADERS_MAX", maxImportsHeader)
                Log.i("RECIPE_HEADERS_SMART", smartImportsHeader)

                val userDetailsOfImport =
                    UserDetailsOfImport(
                        userIsFree = isUserNotPlus,
                        maxImports = maxImportsHeader,
                        smartImports = smartImportsHeader
                    )
                // Header text that is not a number parses to null here, which changes the quota
                // check below.
                val maxImports = maxImportsHeader.toIntOrNull()
                val smartImports = smartImportsHeader.toIntOrNull()

                // With a 204, a non-plus user is always reported as out of imports. A plus user is
                // out only when smartImports is null, or when both numbers parse and smartImports
                // >= maxImports. For example, smart 5 and max 5 returns the error, while smart 3
                // and max 5 falls through to the body check. An unparseable max with a parsed
                // smart is not out.
                if (requestResult.response.code == 204) {
                    val outOfImports = if (!isUserNotPlus) {
                        smartImports == null || (maxImports != null && smartImports >= maxImports)
                    } else true
                    if (outOfImports) return NetworkResponse.Error("Used up all free imports")
                }

                val importResultData = requestResult.body

                if (importResultData != null) {
                    when (importResultData) {
                        is JsonObject -> {
                            // A JSON object with a message key is reported as a blocked recipe,
                            // whatever its other fields are.
                            if (importResultData.has("message")) {
                                return NetworkResponse.Error("Blocked recipe")
                            } else {
                                // Gson maps the object's fields onto RMImportingResult, and the
                                // header-derived details are attached alongside the recipe.
                                val parsedRecipe = Gson().fromJson(importResultData, RMImportingResult::class.java)!!
                                return NetworkResponse.Success(
                                    RecipeImportResult(
                                        recipe = parsedRecipe,
                                        userDetailsOfImport = userDetailsOfImport
                                    )
                                )
                            }
                        }
                        else -> {
                            // A body that is JSON but not an object, such as an array or a
                            // primitive, throws here instead of returning an error. The exception
                            // propagates to the suspend caller of the import method.
                            throw IllegalStateException("Not a JSON Object: $importResultData")
                        }
                    }
                } else {
                    // Reached when the status is successful but the body is null, including after
                    // a 204 that did not count as out of imports.
                    Log.e("RecipeRepository", "Failed to import recipe: No data found")
                    return NetworkResponse.Error("No data found")
                }
            }
        }
    }
}
