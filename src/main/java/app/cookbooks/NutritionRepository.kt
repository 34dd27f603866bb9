/*
 * Wraps three nutrition endpoints of the recipe API and turns each Retrofit response into a
 * NetworkResponse. The two calculate calls first record an analytics event, and the update call
 * does not. All three follow the same path. A 2xx reply with a body gives Success. A 2xx reply
 * with a null body, a non-2xx reply, or any thrown exception gives Error. The localized failure
 * string is logged only for the non-2xx and exception cases.
 */
package app.cookbooks

import android.app.Application
import app.di2.AppLogger
import app.network.api.RecipeApi
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.request.RMPostNutritionByIngredientsRequest
import com.pellafen.data.network.model.request.RMPostNutritionByPostIdRequest
import com.pellafen.data.network.model.request.RMUpdateNutritionRequest
import com.pellafen.data.repository.RMAnalyticsManager

class NutritionRepository (private val application: Application, private val pellaFenApi: RecipeApi , private val amplitudeManager: RMAnalyticsManager) {
    suspend fun calculateNutritionByIngredients(title: String, ingredients: List<String>): NetworkResponse<RMPostNutrition> {
        // The event is tracked before the request, so it is counted even when the call then fails.
        amplitudeManager.trackEvent(
            "RMEventCalculateNutrition",
            emptyMap()
        )

        return try {
            val response  = pellaFenApi.postNutritionByIngredients(
                RMPostNutritionByIngredientsRequest(
                    title = title,
                    ingredients = ingredients
                )
            )
            // isSuccessful on the raw OkHttp response is true only for codes 200 to 299.
            if (response.raw().isSuccessful) {
                // A 2xx reply with no parsed body, such as a 204, returns early as an Error and
                // writes no log line.
                val body = response.body() ?: return NetworkResponse.Error("Empty response body")
                NetworkResponse.Success(body)
            } else {
                AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
                // The text is built from the raw status, so a 404 with message "Not Found" becomes
                // "HTTP 404: Not Found".
                NetworkResponse.Error("HTTP ${response.raw().code}: ${response.raw().message}")
            }
        } catch (e: Exception) {
            AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
            // localizedMessage can be null, so a fixed fallback keeps the Error text non-null.
            NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Follows the same flow as calculateNutritionByIngredients, but the request carries only the
     * post id.
     */
    suspend fun calculateNutritionByPostId(postId: String): NetworkResponse<RMPostNutrition> {
        amplitudeManager.trackEvent(
            "RMEventCalculateNutrition",
            emptyMap()
        )

        return try {
            val response  = pellaFenApi.postNutritionByPostId(
                RMPostNutritionByPostIdRequest(
                   postId
                )
            )
            if (response.raw().isSuccessful) {
                val body = response.body() ?: return NetworkResponse.Error("Empty response body")
                NetworkResponse.Success(body)
            } else {
                AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
                NetworkResponse.Error("HTTP ${response.raw().code}: ${response.raw().message}")
            }
        } catch (e: Exception) {
            AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
            NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * No analytics event is sent here. servings goes out as servingSize, and carbs and fat go out
     * as carbohydrates and fats. The result handling matches the calculate calls.
     */
    suspend fun updateNutrition(
        postId: String,
        servings: Int,
        calories: Double,
        protein: Double,
        carbs: Double,
        fat: Double
    ): NetworkResponse<RMPostNutrition> {
        return try {
            val response = pellaFenApi.updatePostNutrition(
                RMUpdateNutritionRequest(
                    postId = postId,
                    servingSize = servings,
                    calories = calories,
                    protein = protein,
                    carbohydrates = carbs,
                    fats = fat
                )
            )
            if (response.raw().isSuccessful) {
                val body = response.body() ?: return NetworkResponse.Error("Empty response body")
                NetworkResponse.Success(body)
            } else {
                AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
                NetworkResponse.Error("HTTP ${response.raw().code}: ${response.raw().message}")
            }
        } catch (e: Exception) {
            AppLogger.logInfo(application.getString(R.string.cannot_create_nutrition_error))
            NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
        }
    }
}
