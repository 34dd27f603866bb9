package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.mealplan.ui.IngredientsBottomBar
import app.mealplan.ui.SaveBottomBar
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * The grocery bottom bars that ScreenContent variant 4 (meal plan) and its last variant (recipe)
 * put on a surface: "Save" adds the ticked ingredients to the grocery list.
 */
class ScreenBodyContent private constructor(
    private val forRecipe: Boolean,
    private val viewModel: Any,
    private val first: Any?,
    private val second: Any?,
    private val onDone: Function0<*>,
    private val selections: Any,
    private val progress: MutableState<*>,
) : (Composer, Int) -> Unit {

    /**
     * The meal plan's: [servings] by recipe and the [unitSystem] state give the amounts;
     * [saving] is up while they are sent, and [onClose] runs once they are added.
     */
    constructor(
        viewModel: RMMealPlanViewModel,
        onClose: Function0<*>,
        saving: MutableState<*>,
        servings: SnapshotStateMap<*, *>,
        unitSystem: MutableState<*>,
        unused: MutableState<*>,
    ) : this(false, viewModel, unitSystem, unused, onClose, servings, saving)

    /** The recipe's: app.mealplan.ui.IngredientsBottomBar with the same arguments. */
    constructor(
        viewModel: RMPostScreenViewModel,
        post: RMPost,
        sharedTexts: List<*>,
        onBack: Function0<*>,
        selections: SnapshotStateList<*>,
        saving: MutableState<*>,
    ) : this(true, viewModel, post, sharedTexts, onBack, selections, saving)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            if (forRecipe) {
                IngredientsBottomBar(
                    viewModel as RMPostScreenViewModel, first as RMPost, second as List<String>, { onDone() },
                    selections as SnapshotStateList<Int>, progress as MutableState<Boolean>,
                )
            } else {
                val model = viewModel as RMMealPlanViewModel
                val selected by model.selectedIngredientIds.collectAsState()
                val saving = progress as MutableState<Boolean>
                SaveBottomBar(selected.isNotEmpty(), saving.value) {
                    saving.value = true
                    val unitSystem = (first as MutableState<*>).value as? RMUnitSystem ?: RMUnitSystem.ORIGINAL
                    model.addSelectedIngredientsToGrocery(unitSystem, (selections as Map<String, Int>).toMap()) {
                        saving.value = false
                        onDone()
                    }
                }
            }
        }
    }
}
