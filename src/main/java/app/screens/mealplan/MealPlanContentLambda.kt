/*
 * Two composable function objects draw the meal plan body inside the padding they receive. Each
 * draws a column with the week navigator on top, followed by a progress indicator, an error box
 * with retry, or the week content, chosen by the runtime type of a NetworkResponse. Screen data
 * comes in untyped MutableState holders that invoke reads and casts during composition, so Compose
 * recomposes when those values change. Callback objects are created inside remember, keyed on what
 * they capture, so they keep their identity across recompositions. The first class takes its
 * response as a fixed constructor value, while the second reads it from a state holder.
 */
package app.screens.mealplan

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.callbacks.CallbackLambda
import app.mealplan2.AnimationCallbacks
import app.mealplan2.MealPlanCallbacks
import app.model.WeekRange
import app.posteditor.DispatchingCallback
import app.posteditor.DispatchingLambda
import app.posteditor.ForwardingCallback
import app.recipe.ui2.RecipeScreens
import app.screens.ScreenContent
import app.selection.SelectionCallback
import app.shared.SharedCallbacks
import app.theme.ColorPalette
import app.ui.screens.ScreenComposables
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate

/**
 * Body composable for the meal plan screen.
 * Renders the week navigator and body content based on loading/error/success state.
 */
private class MealPlanContentLambda(
    val viewModel: RMMealPlanViewModel,
    val content: NetworkResponse,
    val onRetry: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val mealPlanState: MutableState<*>,
    val weekState: MutableState<*>,
    val flagState: MutableState<*>,
    val timestampState: MutableState<*>,
    val dateState: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Because content is a constructor value, the branch chosen below changes only when a new
     * instance with another response is supplied, while the MutableState values still update in
     * place.
     */
    @Composable
    override fun invoke(innerPaddingModifier: PaddingValues) {
        // fillMaxSize comes before padding, so the column fills the whole area and then insets its
        // children; consumeWindowInsets marks that same padding as used, so inset-aware
        // descendants do not apply it a second time.
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPaddingModifier).consumeWindowInsets(innerPaddingModifier),
        ) {
            // The cast requires weekState to hold a WeekRange, and any other value, including
            // null, fails at composition time.
            val value = weekState.value as WeekRange
            // The back and forward arrows call the view model through bound method references, so
            // each tap goes straight to navigateToPreviousWeek or navigateToNextWeek.
            ScreenContent.WeekNavigator(value, viewModel::navigateToPreviousWeek, viewModel::navigateToNextWeek, null)
            // A response of any other subtype reaches else, and only the navigator stays on
            // screen.
            when (content) {
                is com.pellafen.data.network.model.NetworkResponse.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        b_2.b(12, ColorPalette.progress)
                    }
                }
                is com.pellafen.data.network.model.NetworkResponse.Error -> {
                    // The background is applied before the padding, so it also covers the 100.dp
                    // band at the bottom that the error content is lifted above.
                    Box(
                        modifier = Modifier.background(y0.n.d, RectangleShape).padding(bottom = 100.dp),
                    ) { RecipeScreens.showErrorWithRetry(remember { AnimationCallbacks(12) }) }
                }
                is com.pellafen.data.network.model.NetworkResponse.Success -> {
                    // These reads and casts run only while the response is a success; timestamp
                    // and date are cast to nullable types, so those states may be empty, but the
                    // flag must hold a non-null Boolean.
                    val value2 = weekState.value as WeekRange
                    val value3 = mealPlanState.value as Map<*, *>
                    val value4 = flagState.value as Boolean
                    val value5 = timestampState.value as Long?
                    val value6 = dateState.value as LocalDate?
                    val allUsers = remember(mealPlanState, viewModel, onSelect) {
                        // This callback is built once, kept in allUsers and passed as
                        // mealPostCallback, and it is rebuilt only when mealPlanState, viewModel
                        // or onSelect change.
                        DispatchingLambda(viewModel, onSelect, mealPlanState, 23)
                    }
                    // Each callback below is wrapped in remember keyed on the values it captures,
                    // so MealPlanWeekContent gets the same instances across recompositions until a
                    // key changes; the keyless ones capture only constants and last for the whole
                    // composition.
                    ScreenComposables.MealPlanWeekContent(
                        currentWeek = value2,
                        mealPlanDays = value3,
                        isLoadingWeek = value4,
                        currentTimestamp = value5,
                        signedInUserZone = value6,
                        onAddRecipesToCart = remember(onRetry) { ForwardingCallback(17, onRetry) },
                        onPostEdit = remember(viewModel, onSelect) { CallbackLambda(21, viewModel, onSelect) },
                        mealPostCallback = allUsers,
                        onAddRecipeToCart = remember(mealPlanState, viewModel, onSelect) {
                            DispatchingCallback(viewModel, onSelect, mealPlanState, 19)
                        },
                        onListTap = remember(viewModel) { MealPlanCallbacks(viewModel, 3) },
                        onPostTap = remember(viewModel) { MealPlanCallbacks(viewModel, 4) },
                        onEmptyTap = remember(viewModel) { MealPlanCallbacks(viewModel, 5) },
                        onEmptyTapAddRecipe = remember { AnimationCallbacks(5) },
                        onPostSlotHighlight = remember(viewModel) { MealPlanCallbacks(viewModel, 1) },
                        onBypassLockTap = remember { AnimationCallbacks(13) },
                        onUnlockTap = remember(viewModel) { MealPlanCallbacks(viewModel, 2) },
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Body composable for the meal plan screen when the response is held in a state and an entry is
 * selected by id; cart callbacks are left at their defaults.
 */
private class MealPlanSelectionContentLambda(
    val viewModel: RMMealPlanViewModel,
    val selectedId: String,
    val weekState: MutableState<*>,
    val responseState: MutableState<*>,
    val mealPlanState: MutableState<*>,
    val flagState: MutableState<*>,
    val timestampState: MutableState<*>,
    val dateState: MutableState<*>,
    val selectionState: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Here the response is read from responseState on every composition, so a change of its value
     * can switch branches without building a new instance.
     */
    @Composable
    override fun invoke(innerPaddingModifier: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPaddingModifier).consumeWindowInsets(innerPaddingModifier),
        ) {
            val value = weekState.value as WeekRange
            ScreenContent.WeekNavigator(value, viewModel::navigateToPreviousWeek, viewModel::navigateToNextWeek, null)
            // The nullable cast allows an empty responseState; null matches no branch and falls to
            // else, which leaves just the navigator.
            when (responseState.value as NetworkResponse?) {
                is com.pellafen.data.network.model.NetworkResponse.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        b_2.b(12, ColorPalette.progress)
                    }
                }
                is com.pellafen.data.network.model.NetworkResponse.Error -> {
                    // Retry here goes through a view-model-backed callback, whereas the first
                    // class uses a keyless AnimationCallbacks.
                    Box(
                        modifier = Modifier.background(y0.n.d, RectangleShape).padding(bottom = 100.dp),
                    ) { RecipeScreens.showErrorWithRetry(remember(viewModel) { MealPlanCallbacks(viewModel, 6) }) }
                }
                is com.pellafen.data.network.model.NetworkResponse.Success -> {
                    // This branch uses the same casts and preconditions as the first class;
                    // isPeerView is fixed at false, and onAddRecipeToCart and onUnlockTap are not
                    // passed, so MealPlanWeekContent falls back to its own defaults for them.
                    val value2 = weekState.value as WeekRange
                    val value3 = mealPlanState.value as Map<*, *>
                    val value4 = flagState.value as Boolean
                    val value5 = timestampState.value as Long?
                    val value6 = dateState.value as LocalDate?
                    ScreenComposables.MealPlanWeekContent(
                        currentWeek = value2,
                        mealPlanDays = value3,
                        isLoadingWeek = value4,
                        currentTimestamp = value5,
                        isPeerView = false,
                        signedInUserZone = value6,
                        onAddRecipesToCart = remember { SharedCallbacks(3) },
                        onPostEdit = remember(viewModel, selectedId) {
                            // The callback is keyed only on viewModel and selectedId, so it keeps
                            // the selectionState holder it first captured for as long as those two
                            // stay the same.
                            SelectionCallback(viewModel, selectedId, selectionState)
                        },
                        mealPostCallback = remember { SharedCallbacks(4) },
                        onListTap = remember(viewModel) { MealPlanCallbacks(viewModel, 7) },
                        onPostTap = remember(viewModel) { MealPlanCallbacks(viewModel, 8) },
                        onEmptyTap = remember(viewModel) { MealPlanCallbacks(viewModel, 9) },
                        onEmptyTapAddRecipe = remember(viewModel) { MealPlanCallbacks(viewModel, 10) },
                        onPostSlotHighlight = remember(viewModel) { MealPlanCallbacks(viewModel, 11) },
                        onBypassLockTap = remember(viewModel) { MealPlanCallbacks(viewModel, 12) },
                    )
                }
                else -> Unit
            }
        }
    }
}
