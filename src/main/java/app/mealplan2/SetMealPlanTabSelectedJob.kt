/*
 * Marks the meal plan tab selected only when tabName is exactly meal_plan.
 */
package app.mealplan2

import androidx.compose.runtime.MutableState

class SetMealPlanTabSelectedJob(
    private val tabSelected: MutableState<Boolean>,
    private val tabName: String
) {
    fun run() {
        tabSelected.value = tabName == "meal_plan"
    }
}
