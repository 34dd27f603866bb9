package app.mealplan2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/**
 * The page of the meal plan's add-item tabs for [page] (0 a recipe, 1 a note): [MealPlanContent]
 * for [mealItem], over the note text, the chosen cookbook and its name.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnimatedContentScope.MealPlanTabPage(
    page: Int,
    viewModel: RMMealPlanViewModel,
    mealItem: MealItemToBeAdded,
    onAdd: () -> Unit,
    noteState: MutableState<*>,
    cookbookState: MutableState<*>,
    collectionName: MutableState<*>,
) {
    val content = remember(mealItem) {
        MealPlanContent(
            viewModel, mealItem, onAdd, noteState as MutableState<String>,
            cookbookState as MutableState<Cookbook?>, collectionName as MutableState<String?>,
        )
    }
    content(this, page)
}

/** The tabs' page change: the new page slides in from the side of the tab it comes from. */
class TabTransitionSpec(private val kind: Int) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform =
        if (scope.targetState > scope.initialState) {
            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
        } else {
            slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
        }
}
