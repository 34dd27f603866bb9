package app.mealplan

import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/**
 * The "Select all" / "Deselect all" label of the meal plan's ingredient list (InAppImportContent
 * mode 1, kind 1): with every ingredient ticked ([allSelected]) it unticks them all, else it
 * ticks them all.
 */
class SelectionAction(
    private val kind: Int,
    private val viewModel: RMMealPlanViewModel,
    private val allSelected: Boolean,
) : () -> Unit {

    override fun invoke() {
        viewModel.toggleAllIngredientsSelection(!allSelected)
    }
}
