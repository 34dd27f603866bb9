/*
 * Wraps five meal plan and grocery calls of RecipeApi as suspend functions that turn their
 * outcomes into NetworkResponse values rather than letting any Exception escape. Each method makes
 * one API call. On a 2xx response it returns Success carrying the parsed body, or Unit for
 * deletion. Otherwise it logs to Logcat, writes the network_error_log string resource through
 * AppLogger, and returns Error. The Application is used only to look up that string, and no state
 * is kept between calls, so the methods can be called in any order.
 */
package app.cookbooks

import android.app.Application
import android.util.Log
import app.di2.AppLogger
import app.network.api.RecipeApi
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesRecipesToAdd
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.request.RMCreateMealPlanItemRequest
import com.pellafen.data.network.model.request.RMDeleteMealPlanItemsRequest
import com.pellafen.data.network.model.request.RMPostGetIngredientsGroceryFromPostRequest
import com.pellafen.data.network.model.request.RMUpdateMealPlanDateRequest

/**
 * Repository for meal plan operations
 */
class MealPlanRepository(
    private val application: Application,
    private val pellaFenApi: RecipeApi
) {

    /**
     * TAG is the Logcat tag shared by every Log.e call in this class.
     */
    companion object {
        private const val TAG = "RMMealPlanRepository"
    }

    /**
     * Get list of meal plan items from startDate to endDate
     */
    suspend fun getMealPlanItems(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int): NetworkResponse<List<RMMealPlanItem>> {
        // An I/O failure or any other Exception from the call falls into the catch below and
        // yields the same fixed message as a bad HTTP status, so callers cannot tell the causes
        // apart by the message.
        return try {
            // Arguments are passed as start day and end day, then start month and end month, then
            // start year and end year, not in this method's year-month-day order, so reorder them
            // only with the API signature in view.
            val response = pellaFenApi.getMealPlanItems(startDay, endDay, startMonth, endMonth, startYear, endYear)
            // isSuccessful is true only for 2xx status codes; for any other status the body is not
            // read.
            if (response.isSuccessful) {
                val data = response.body()
                // A 2xx response without a body, such as 204, is still treated as failure, and the
                // log line then shows that 2xx code.
                if (data != null) {
                    NetworkResponse.Success(data)
                } else {
                    Log.e(TAG, "getMealPlanItems failed: ${response.code()} - ${response.message()}")
                    AppLogger.logInfo(application.getString(R.string.network_error_log))
                    NetworkResponse.Error("Failed to load meal plan items")
                }
            } else {
                Log.e(TAG, "getMealPlanItems failed: ${response.code()} - ${response.message()}")
                AppLogger.logInfo(application.getString(R.string.network_error_log))
                NetworkResponse.Error("Failed to load meal plan items")
            }
        } catch (e: Exception) {
            Log.e(TAG, "getMealPlanItems exception", e)
            AppLogger.logInfo(application.getString(R.string.network_error_log))
            NetworkResponse.Error("Failed to load meal plan items")
        }
    }

    /**
     * Create a new item in the meal plan
     */
    suspend fun addMealPlanItem(request: RMCreateMealPlanItemRequest): NetworkResponse<RMMealPlanItem> {
        return try {
            // The request is forwarded unchanged, and the created item from the response body is
            // returned as Success.
            val response = pellaFenApi.createMealPlanItem(request)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    NetworkResponse.Success(data)
                } else {
                    Log.e(TAG, "addMealPlanItem failed: ${response.code()} - ${response.message()}")
                    AppLogger.logInfo(application.getString(R.string.network_error_log))
                    NetworkResponse.Error("Failed to add meal plan item")
                }
            } else {
                Log.e(TAG, "addMealPlanItem failed: ${response.code()} - ${response.message()}")
                AppLogger.logInfo(application.getString(R.string.network_error_log))
                NetworkResponse.Error("Failed to add meal plan item")
            }
        } catch (e: Exception) {
            Log.e(TAG, "addMealPlanItem exception", e)
            AppLogger.logInfo(application.getString(R.string.network_error_log))
            NetworkResponse.Error("Failed to add meal plan item")
        }
    }

    /**
     * Update the date of an item in the meal plan
     */
    suspend fun updateMealPlanItemDate(itemId: Long, request: RMUpdateMealPlanDateRequest): NetworkResponse<RMMealPlanItem> {
        return try {
            // itemId selects which item changes, while the request carries the new date; on
            // success the updated item comes back from the server.
            val response = pellaFenApi.updateMealPlanDate(itemId, request)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    NetworkResponse.Success(data)
                } else {
                    Log.e(TAG, "updateItemDate failed: ${response.code()} - ${response.message()}")
                    AppLogger.logInfo(application.getString(R.string.network_error_log))
                    NetworkResponse.Error("Failed to update meal plan item date")
                }
            } else {
                Log.e(TAG, "updateItemDate failed: ${response.code()} - ${response.message()}")
                AppLogger.logInfo(application.getString(R.string.network_error_log))
                NetworkResponse.Error("Failed to update meal plan item date")
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateItemDate exception", e)
            AppLogger.logInfo(application.getString(R.string.network_error_log))
            NetworkResponse.Error("Failed to update meal plan item date")
        }
    }

    /**
     * Delete a list of items from the meal plan
     */
    suspend fun deleteMealPlanItems(items: List<Long>): NetworkResponse<Unit> {
        return try {
            // The ids are wrapped as given, so an empty list or duplicate ids still go to the
            // server in one request.
            val request = RMDeleteMealPlanItemsRequest(itemIds = items)
            val response = pellaFenApi.deleteMealPlanItems(request)
            // The body is never read here, so any 2xx status, including an empty body, counts as
            // success.
            if (response.isSuccessful) {
                NetworkResponse.Success(Unit)
            } else {
                Log.e(TAG, "deleteItems failed: ${response.code()} - ${response.message()}")
                AppLogger.logInfo(application.getString(R.string.network_error_log))
                NetworkResponse.Error("Failed to delete meal plan items")
            }
        } catch (e: Exception) {
            Log.e(TAG, "deleteItems exception", e)
            AppLogger.logInfo(application.getString(R.string.network_error_log))
            // Unlike the three methods above, the error text here is the exception's own message,
            // or "Unknown error" when that message is null, so raw exception text can reach the
            // caller.
            NetworkResponse.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Get a list of ingredients needed to cook recipes
     */
    suspend fun getIngredientsFromRecipes(recipeIds: List<String>): NetworkResponse<RMGroceriesRecipesToAdd> {
        return try {
            // Recipe ids are sent as postIds inside one request; the server returns the
            // ingredients for all of them together.
            val request = RMPostGetIngredientsGroceryFromPostRequest(postIds = recipeIds)
            val response = pellaFenApi.getGroceryIngredientsFromPost(request)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    NetworkResponse.Success(data)
                } else {
                    Log.e(TAG, "getIngredientsFromRecipes failed: ${response.code()} - ${response.message()}")
                    AppLogger.logInfo(application.getString(R.string.network_error_log))
                    NetworkResponse.Error("Failed to get ingredients from recipes")
                }
            } else {
                Log.e(TAG, "getIngredientsFromRecipes failed: ${response.code()} - ${response.message()}")
                AppLogger.logInfo(application.getString(R.string.network_error_log))
                NetworkResponse.Error("Failed to get ingredients from recipes")
            }
        } catch (e: Exception) {
            Log.e(TAG, "getIngredientsFromRecipes exception", e)
            AppLogger.logInfo(application.getString(R.string.network_error_log))
            // As in deleteMealPlanItems, the exception's message is returned, with the same null
            // fallback.
            NetworkResponse.Error(e.message ?: "Unknown error")
        }
    }
}
