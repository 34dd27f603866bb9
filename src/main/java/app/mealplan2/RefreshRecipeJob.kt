package app.mealplan2

import app.cookbooks.fetchThumbnail
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlin.coroutines.cancellation.CancellationException

class RefreshRecipeJob(
    private val viewModel: RMMealPlanViewModel,
    private val recipeId: String
) {
    suspend fun run() {
        // Any exception other than cancellation becomes an Error response, so caching and regrouping still run.
        val repository = viewModel.recipeRepository ?: return
        val response = try {
            repository.fetchThumbnail(recipeId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResponse.Error(e.localizedMessage ?: "Unknown error")
        }

        // Update cache with the result
        repository.cacheResult(recipeId, response)

        // Regrouping runs after both success and failure, so it always sees the result just
        // cached.
        viewModel.refreshGroupedByDay()
    }
}
