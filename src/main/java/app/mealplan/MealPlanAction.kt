package app.mealplan

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * A meal plan day menu's item click (kinds 0 and 1 of PageContentFactory's meal selected item
 * list: add the day's recipes to the grocery list, clear the day): closes the menu, then passes
 * the day to [onSelect].
 */
class MealPlanAction(
    private val onSelect: (LocalDate) -> Unit,
    private val date: LocalDate,
    private val menuState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        onSelect(date)
    }
}
