package app.mealplan2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.screens.ScreenContent
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/**
 * Hosts the add-meal flow for one pending item. Both branches do nothing when item is null, so
 * onAdd fires only after addMealItem was called.
 */
class MealPlanContent(
    private val viewModel: RMMealPlanViewModel,
    private val item: MealItemToBeAdded?,
    private val onAdd: () -> Unit,
    private val cookbookState: MutableState<Cookbook?>,
    private val cookbookFlow: MutableState<Cookbook?>,
    private val selectedNameFlow: MutableState<String?>,
) {

    // targetState 0 picks a recipe, 1 enters a note; any other state shows nothing
    @Composable
    operator fun invoke(animatedContent: AnimatedContentScope, targetState: Int) {
        when (targetState) {
            0 -> {
                SelectRecipesForDay(
                    viewModel,
                    initialCookbook = cookbookFlow.value,
                    initialCollectionName = selectedNameFlow.value,
                    onAdd = { recipeIds ->
                        val item = this.item
                        if (item != null) {
                            // The recipe path sends the fixed name "None" with the chosen recipe
                            // id.
                            viewModel.addMealItem(
                                postId = recipeIds,
                                name = "None",
                                mealType = item.mealType,
                                date = item.selectedDate,
                                onSuccess = { viewModel.loadMealPlanForCurrentWeek() }
                            )
                            // onAdd runs as soon as the add is started, not from onSuccess, so
                            // callers cannot assume the week reload has finished.
                            onAdd()
                        }
                    }

                )
            }

            1 -> {
                // The note path sends postId null, with the typed note as the only content.
                ScreenContent.NoteInput(
                    initialCookbook = cookbookState,
                    onAdd = { note ->
                        item?.let { item ->
                            viewModel.addMealItem(
                                postId = null,
                                name = note,
                                mealType = item.mealType,
                                date = item.selectedDate,
                                onSuccess = { viewModel.loadMealPlanForCurrentWeek() }
                            )
                            onAdd()
                        }
                    }
                )
            }
        }
    }
}
