/*
 * Fetches one recipe post on the IO dispatcher through the view model's recipe repository. It
 * returns the post on success and null when the repository is missing or the response is not a
 * success.
 */
package app.mealplan2

import app.cookbooks.RecipeFetchCoroutine
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRecipePost(viewModel: RMMealPlanViewModel, recipeId: String): RMPost? {
    val repo = viewModel.recipeRepository ?: return null
    val result = withContext(Dispatchers.IO) {
        RecipeFetchCoroutine(repo, recipeId, false).invoke()
    }
    return when (result) {
        is NetworkResponse.Success -> result.data
        else -> null
    }
}
