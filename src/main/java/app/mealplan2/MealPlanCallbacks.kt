/*
 * Forwards one argument to an RMMealPlanViewModel action chosen by id. The actions are toggling
 * selection, setting the hovered day, clearing a day, deleting an item, expanding or collapsing a
 * swipe, reloading the week, starting a drag and completing a drop. Ids 7 to 9 repeat 3 to 5, and
 * 11 repeats 1.
 */
package app.mealplan2

import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate

// One callback class for several meal plan actions, selected by id.
class MealPlanCallbacks (
    val id: Int,
    private val viewModel: RMMealPlanViewModel
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val recipe = p1 as RMMealPlanItem
                viewModel.toggleMealPlanItemSelection(recipe.id)
            }
            1 -> {
                // The nullable cast lets null through to setHoveredDay.
                val date = p1 as LocalDate?
                viewModel.setHoveredDay(date)
            }
            2 -> {
                val date = p1 as LocalDate
                viewModel.clearDayRecipes(date)
            }
            3 -> {
                // The cast needs a boxed Long, so an Int argument throws.
                val id = p1 as Long
                viewModel.deleteMealItem(id)
            }
            4 -> {
                val id = p1 as Long
                viewModel.expandItemSwipe(id)
            }
            5 -> {
                val id = p1 as Long
                viewModel.collapseItemSwipe(id)
            }
            6 -> {
                // The cast result is discarded. It only checks that the argument is a String
                // before the reload, which takes no argument.
                p1 as String
                viewModel.loadMealPlanForCurrentWeek()
            }
            7 -> {
                val id = p1 as Long
                viewModel.deleteMealItem(id)
            }
            8 -> {
                val id = p1 as Long
                viewModel.expandItemSwipe(id)
            }
            9 -> {
                val id = p1 as Long
                viewModel.collapseItemSwipe(id)
            }
            10 -> {
                val id = p1 as Long
                viewModel.startDrag(id)
            }
            11 -> {
                val date = p1 as LocalDate?
                viewModel.setHoveredDay(date)
            }
            else -> {
                // Every id not matched above, including negative ones, lands here and needs a
                // non-null LocalDate.
                val targetDate = p1 as LocalDate
                viewModel.completeDrop(targetDate)
            }
        }
    }
}
