package app.planlist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellafen.data.network.model.RMGroceriesIngredientRecipe
import com.pellafen.data.network.model.RMGroceriesRecipeToAdd
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import theme.AppColors

/**
 * The rows of the meal plan's ingredient list (InAppImportContent mode 1): per recipe of
 * [recipesState] its title with its servings ([servings], by recipe id, the recipe's own count
 * until changed) and one ticked row per ingredient; a tick toggles the ingredient in the view
 * model's selection ([selectedState], ids as strings). [unitSystemState], [sheetState] and
 * [lastState] belong to the list's host (the unit sheet); the rows don't read them.
 */
class MealPlanListContent(
    private val recipesState: State<*>,
    private val viewModel: RMMealPlanViewModel,
    private val servings: SnapshotStateMap<*, *>,
    private val unitSystemState: State<*>,
    private val sheetState: State<*>,
    private val selectedState: State<*>,
    private val lastState: State<*>,
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val recipes = recipesState.value as List<RMGroceriesRecipeToAdd>
        val counts = servings as SnapshotStateMap<String, Int>
        scope.items(recipes, key = { it.id }) { recipe ->
            val count = counts[recipe.id] ?: recipe.servingSize
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(recipe.title, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                IconButton(onClick = { if (count > 1) counts[recipe.id] = count - 1 }) { Text("−") }
                Text(count.toString())
                IconButton(onClick = { counts[recipe.id] = count + 1 }) { Text("+") }
            }
            val selected = selectedState.value as Set<String>
            recipe.ingredients.forEach { ingredient ->
                val id = ingredient.postIngredientId.toString()
                Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = id in selected, onCheckedChange = { viewModel.toggleIngredientSelection(id) })
                    Text(ingredientText(ingredient), color = AppColors.textPrimary)
                }
            }
        }
    }
}

private fun ingredientText(ingredient: RMGroceriesIngredientRecipe): String =
    ingredient.rawText ?: ingredient.preProcessedText
        ?: listOfNotNull(ingredient.quantity?.toString(), ingredient.unit, ingredient.product).joinToString(" ")
