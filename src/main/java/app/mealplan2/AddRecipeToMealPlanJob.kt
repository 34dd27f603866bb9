/*
 * Adds one meal plan entry, either a recipe or a free-text note, for a given date and meal type.
 * When the response is a success it reloads the week, records an analytics event and then calls
 * onAdded. With no meal plan repository, or on any other response, it changes no state and never
 * calls onAdded.
 */
package app.mealplan2

import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.RMCreateMealPlanItemRequest
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate
import java.util.Locale

class AddRecipeToMealPlanJob(
    private val viewModel: RMMealPlanViewModel,
    private val recipeId: String?,
    private val note: String,
    private val mealType: MealType,
    private val date: LocalDate,
    private val onAdded: () -> Unit
) {
    suspend fun run() {
        val repo = viewModel.mealPlanRepository ?: return

        val year = date.year
        val month = date.monthValue
        val day = date.dayOfMonth
        // The meal type goes out as its enum constant name, unchanged.
        val selectedMealType = mealType.name

        val request = RMCreateMealPlanItemRequest(
            name = note,
            postId = recipeId,
            mealType = selectedMealType,
            month = month,
            day = day,
            year = year
        )

        val response = repo.addMealPlanItem(request)

        if (response is NetworkResponse.Success) {
            // Clear helper state
            viewModel._mealItemToBeAdded.value = null

            // Refresh the data from source of truth, awaited: onAdded may close the page (and cancel
            // its view model), and by then the week page may have prepared the next item above
            loadMealPlanResponse(viewModel, false, viewModel.currentWeek.value)
            // A null or empty recipeId counts as a note, both for the event name and for the extra
            // note parameter.
            viewModel.amplitudeManager.trackEvent(
                if (recipeId.isNullOrEmpty()) "RMEventNoteAddedToMealPlan" else "RMEventAddRecipeToMealPlan",
                mapOf(
                    "RMParameterMealType" to
                            selectedMealType.lowercase().replaceFirstChar {
                                it.toString().uppercase(Locale.ROOT)
                            },
                    *if (recipeId.isNullOrEmpty()) {
                        arrayOf("RMParameterNote" to note)
                    } else {
                        emptyArray()
                    }
                )
            )
            onAdded()
        }
    }
}
