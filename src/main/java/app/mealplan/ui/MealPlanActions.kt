package app.mealplan.ui

import app.onboarding.ImportStateReset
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
     * Sets value to true before addMealItem. The same state goes to ImportStateReset with 8.
     */
    override fun invoke(p1: MealType, p2: LocalDate) {

        val mealType = p1
        val date = p2
        value.value = true
        viewModel.addMealItem(
            selectedAction, "None", mealType, date, ImportStateReset(
                value, 8
            )
        )
    }

}
