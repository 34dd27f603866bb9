/*
 * Builds the recipe's add-to-grocery screen from a top bar, a list of ticked ingredients scaled to
 * the chosen servings and unit system, and a save bar. The caller owns the shared state.
 * selections holds the ticked postIngredientIds that the list edits and the save bar checks, and
 * bottomBarState marks a send in progress. The save bar posts sharedTexts, which the caller
 * supplies, rather than reading selections itself.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recipe.ui4.UnitSystemSelector
import app.text.toAnnotatedString
import com.pellafen.R
import com.pellafen.data.model.NumberExtensions
import com.pellafen.data.model.RMPostIngredient
import com.pellafen.data.model.displayString
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.post.RMPostScreenViewModel
import post.screen.ServingSizeControls

// The parts of ingredientsSheet, the recipe's "addToGroceryList" screen.

@Composable
fun IngredientsTopBar(popUpScreen: () -> Unit) {
    SubScreenTopBar(stringResource(R.string.text_recipe_action_groceries), popUpScreen)
}

/**
 * "Save": the ticked ingredients, as shown, go to the grocery list ([bottomBarState] is up while
 * they are sent); the screen closes once they are added.
 */
@Composable
fun IngredientsBottomBar(
    model: RMPostScreenViewModel,
    post: RMPost,
    sharedTexts: List<String>,
    popUpScreen: () -> Unit,
    selections: SnapshotStateList<Int>,
    bottomBarState: MutableState<Boolean>,
) {
    // Enabled once anything is ticked, and shows the spinner while a send is running.
    SaveBottomBar(selections.isNotEmpty(), bottomBarState.value) {
        // Set before the request, so the button is disabled at once and a second tap cannot send
        // twice.
        bottomBarState.value = true
        model.postRecipeItemsToGrocery(post.id, sharedTexts) {
            // Cleared in the completion callback, and then the screen closes.
            bottomBarState.value = false
            popUpScreen()
        }
    }
}

/**
 * The servings and units of the list (the unit choice in a sheet) and one ticked row per
 * ingredient, scaled as on the recipe.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostEditorContentLambda(
    items: List<Ingredient>?,
    unitSystemState: MutableState<RMUnitSystem>,
    servingSize: MutableIntState,
    showDialog: MutableState<Boolean>,
    hapticFeedback: HapticFeedback,
    selections: SnapshotStateList<Int>,
    post: RMPost,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Recomputed on each composition from the recipe's own servings and the chosen count, so
    // changing servingSize rescales every row.
    val ratio = with(NumberExtensions) { post.servingSize.ratioForServings(servingSize.intValue) }
    Column(Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState())) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The third argument opens the unit system sheet below.
            ServingSizeControls(unitSystemState.value, servingSize, { showDialog.value = true }, hapticFeedback)
        }
        // A null list draws no rows.
        for (ingredient in items.orEmpty()) {
            // Each ingredient is rebuilt as an RMPostIngredient so displayString can scale it by
            // the ratio and convert it to the chosen unit system.
            val text = RMPostIngredient(
                ingredient.id, ingredient.preProcessedText, ingredient.qtyDisplay, ingredient.unitDisplay,
                ingredient.quantity, ingredient.measurement, ingredient.unit,
            ).displayString(ratio, unitSystemState.value)
            // Ticking adds the postIngredientId to selections and unticking removes it. The box
            // shows whether selections contains that id.
            IngredientRow(ingredient, text, selections.contains(ingredient.postIngredientId)) { checked ->
                if (checked) selections.add(ingredient.postIngredientId) else selections.remove(ingredient.postIngredientId)
            }
        }
    }
    if (showDialog.value) {
        // skipPartiallyExpanded opens the sheet fully. Dismissing it only closes it and leaves the
        // unit system unchanged.
        ModalBottomSheet(
            onDismissRequest = { showDialog.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color.White,
        ) {
            // Picking a unit system stores it and closes the sheet, and the rows recompose in the
            // new units.
            UnitSystemSelector(unitSystemState.value) { option ->
                unitSystemState.value = option
                showDialog.value = false
            }
        }
    }
}
