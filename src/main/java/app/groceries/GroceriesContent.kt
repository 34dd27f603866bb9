package app.groceries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.callbacks.SwitchedCallback
import app.posteditor.MultiPurposeLambda
import app.recipe.ui2.RecipeScreens
import app.screens.ScreenContent
import ui.composables.ScreenComposables
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries

/**
 * Body of the groceries screen: a loading view while the groceries load, the
 * grocery list once they have loaded, and an error view otherwise. Callbacks
 * that need the loaded response are wrapped and remembered per response.
 *
 * @property responseState Network response state for the groceries payload.
 * @property countState    Optional count passed to the list; 0 when absent.
 */
class GroceriesContent(
    val responseState: MutableState<NetworkResponse>,
    val countState: MutableState<Int>?,
    val ingredients: List<GroceryItem>,
    val sortOrder: SortOption,
    val onItemSelected: Function2<Int, GroceryItem, Unit>,
    val onNavigate: Function1<Int, Unit>,
    val onRefresh: Function0<Unit>,
    val onRecipeToggled: Function2<String, Boolean, Unit>,
    val onIngredientChecked: Function2<String, Boolean, Unit>,
    val onDelete: Function1<GroceryItem, Unit>,
    val onEdit: Function1<GroceryItem, Unit>,
    val content: (Any?, Any?, Any?) -> Unit,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onDismiss: Function1<Boolean, Unit>,
    val onCreate: Function0<Unit>,
) {

    @Composable
    operator fun invoke(innerPaddingModifier: I.t0_2) {
        val value = responseState.value
        // Only Loading and Success are handled directly. Every other response shows the error
        // view.
        when (value) {
            is NetworkResponse.Loading -> {
                ScreenComposables.LoadingSkeletonScreen(innerPaddingModifier = innerPaddingModifier)
            }

            is NetworkResponse.Success -> {
                // Throws ClassCastException if a Success response carries data other than
                // RMGroceries.
                val extraData = value.data as RMGroceries
                // A missing count state passes 0 to the list.
                val groceryCount = if (countState == null) 0 else countState.value

                // Keying on value rebuilds the callback for each new response, so it never
                // captures a superseded one. The trailing 0 or 1 selects the GroceryCallback
                // behaviour.
                val onItemSelectedCallback = remember(ingredients, onItemSelected, value) {
                    GroceryCallback(ingredients, onItemSelected, value, 0)
                }
                val onRecipeToggledCallback = remember(onRecipeToggled, value) {
                    MultiPurposeLambda(27, onRecipeToggled, value)
                }
                val onIngredientCheckedCallback = remember(ingredients, onIngredientChecked, value) {
                    GroceryCallback(ingredients, onIngredientChecked, value, 1)
                }
                val contentCallback = remember(content, value) {
                    SwitchedCallback(16, content, value)
                }
                ScreenContent.GroceryListScreen(
                    null,
                    innerPaddingModifier,
                    extraData,
                    ingredients,
                    sortOrder,
                    groceryCount,
                    onItemSelectedCallback,
                    onNavigate,
                    onRefresh,
                    onRecipeToggledCallback,
                    onIngredientCheckedCallback,
                    onDelete,
                    onEdit,
                    contentCallback,
                    showHeader,
                    showFooter,
                    onDismiss,
                    onCreate
                )
            }

            else -> {
                // Remembered so the retry action keeps one instance across recompositions. It
                // accepts a String, ignores it and reloads the groceries.
                val action = remember(onRefresh) { { _: String -> onRefresh() } }
                RecipeScreens.showErrorWithRetry(action = action)
            }
        }
    }
}
