package app.mealplan.ui

import com.pellafen.data.network.model.MealType
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import androidx.compose.runtime.MutableState
import java.time.LocalDate

class MealPlanActions(
    val viewModel: RMMealPlanViewModel,
    val selectedAction: String,
    val value: MutableState<Boolean>
) : Function2<MealType, LocalDate, Unit> {
    /**
     * Sets value to true before addMealItem; once the item is added it is set back to false.
     */
    override fun invoke(p1: MealType, p2: LocalDate) {

        val mealType = p1
        val date = p2
        value.value = true
        viewModel.addMealItem(
            selectedAction, "None", mealType, date, {
                value.value = false
            }
        )
    }

}
