/*
 * Implements two unrelated lambdas behind one (Any?) -> Any? type, keeping their captures in
 * shared untyped fields whose meaning depends on which constructor ran. The navigation instance
 * takes an AnimatedContentTransitionScope and returns a ContentTransform whose z-index is tracked
 * per back stack entry id. The meal plan instance takes a LazyListScope and emits one
 * RecipeToAddContent row per list element. invoke casts each field back to its real type, so
 * callers must pass the argument type that matches the constructor used.
 */
package app.posteditor

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.cookbook.screen.ListIndexAction
import app.groceries.SwitchedLambda
import app.lists.ItemContentTypeAction
import app.mealplan2.RecipeToAddContent
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

/**
 * One function object shared by two lambdas; [kind] selects which one runs:
 * 1 = navigation transition spec,
 * 2 = meal plan list content.
 * (Kind 0, the editor's "save, then open the nutrition page and calculate it", is
 * SaveThenCalculateNutrition.)
 */
class PostEditorActionLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors; invoke runs the transition spec for 1 and the list content for
     * any other value.
     */
    private val kind: Int
    private val state: MutableState<*>
    /**
     * The six captures change meaning with the kind: thirdCapture, for example, holds a
     * MutableState for the list but the z-index map for transitions.
     */
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?
    private val fourthCapture: Any?
    private val fifthCapture: Any?
    private val sixthCapture: Any?

    constructor(
        itemsState: MutableState<*>,
        mealPlanViewModel: RMMealPlanViewModel,
        selection: SnapshotStateMap<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) {
        this.kind = 2
        this.state = itemsState
        this.firstCapture = mealPlanViewModel
        this.secondCapture = selection
        this.thirdCapture = firstState
        this.fourthCapture = secondState
        this.fifthCapture = thirdState
        this.sixthCapture = fourthState
    }

    constructor(
        zIndices: MutableObjectFloatMap<String>,
        composeNavigator: ComposeNavigator,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        visibleEntries: State<*>,
        inPredictiveBack: MutableState<*>
    ) {
        this.kind = 1
        this.thirdCapture = zIndices
        this.fourthCapture = composeNavigator
        this.firstCapture = enterTransition
        this.secondCapture = exitTransition
        this.fifthCapture = sizeTransform
        this.sixthCapture = visibleEntries
        this.state = inPredictiveBack
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Read on every call, so the check uses the entries visible when the transition
                // starts.
                val visibleEntries = (sixthCapture as State<List<*>>).value
                // Without the initial entry among the visible ones there is nothing to animate from
                return if (visibleEntries.contains(scope.initialState)) {
                    val zIndices = thirdCapture as MutableObjectFloatMap<String>
                    // An entry without a recorded z-index starts at 0f and is stored with that
                    // value.
                    var zIndex = zIndices.getOrPut(scope.initialState.id) { 0f }
                    if (scope.targetState.id != scope.initialState.id) {
                        // From an initial entry at 0f, a forward navigation gives the target 1f,
                        // while a pop or a predictive back gesture gives -1f. A pushed screen
                        // therefore draws above the outgoing one, and a screen being returned to
                        // draws below it. A transition between equal ids keeps 0f.
                        zIndex = if ((fourthCapture as ComposeNavigator).isPop.value ||
                            state.value as Boolean
                        ) zIndex - 1f else zIndex + 1f
                    }
                    // Stored so a later transition that starts from this entry continues from its
                    // value.
                    zIndices[scope.targetState.id] = zIndex
                    // The three factories receive the same scope, so each can decide from the
                    // initial and target entries.
                    val enter = (firstCapture as Function1<Any?, *>).invoke(scope) as EnterTransition
                    val exit = (secondCapture as Function1<Any?, *>).invoke(scope) as ExitTransition
                    val sizeTransform = (fifthCapture as Function1<Any?, *>).invoke(scope) as SizeTransform?
                    ContentTransform(enter, exit, zIndex, sizeTransform)
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }

            else -> {
                val scope = p0 as LazyListScope
                // Read on each call, so the item count follows the current list.
                val items = state.value as List<*>
                val mealPlanViewModel = firstCapture as RMMealPlanViewModel
                val selection = secondCapture as SnapshotStateMap<*, *>
                val firstState = thirdCapture as MutableState<*>
                val secondState = fourthCapture as MutableState<*>
                val thirdState = fifthCapture as MutableState<*>
                val fourthState = sixthCapture as MutableState<*>
                // The count, the key function and the content-type function all work from the same
                // items list. Each row gets its index plus every captured view model and state.
                scope.items(
                    items.size,
                    ListIndexAction(16, SwitchedLambda(28), items),
                    ItemContentTypeAction(items, 3)
                ) { index ->
                    RecipeToAddContent(
                        items, mealPlanViewModel, selection,
                        firstState, secondState, thirdState, fourthState, index
                    )
                }
                return Unit
            }
        }
    }
}
