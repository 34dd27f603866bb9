/*
 * Routes one incoming value to state and pendingTarget according to kind, casting the value and
 * the stored state to the types each branch expects. The branches set directions behind a Boolean
 * guard, update text together with a flag, react to focus changes, build a guide grid and append
 * recipe ids. Passing a kind whose expected types do not match the value or the state throws
 * ClassCastException.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import app.compose.DurationUnit
import app.cookbook.screen.ListIndexAction
import app.cookbook.screen.RecipeListItemContent
import app.cookbook.screen2.setFlag
import app.layout.Direction
import app.onboarding.guide.GuideList
import com.pellafen.data.network.model.RMUnitSystem

/**
 * Applies an incoming value to [state] and [pendingTarget]. The [kind] controls which
 * branch runs.
 */
internal class StateUpdateLambda(
    private val state: MutableState<Any>,
    private val pendingTarget: MutableState<Any>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            // The direction is stored only while the Boolean in state is false.
            0 ->
                if (!(state.value as Boolean)) {
                    pendingTarget.value = value as Direction
                }

            1 ->
                if (!(state.value as Boolean)) {
                    pendingTarget.value = value as Direction
                }

            // Sets the flag once, then always stores the latest text in pendingTarget.
            2 -> {
                if (!(state.value as Boolean)) state.value = true
                pendingTarget.value = value as String
            }

            3 -> {
                state.value = value as String
                pendingTarget.value = false
            }

            4 -> {
                state.value = value as String
                pendingTarget.value = false
            }

            // Only gaining focus acts here; losing focus leaves both holders unchanged.
            5 -> if ((value as FocusState).isFocused) {
                pendingTarget.value = DurationUnit.HOURS
                state.value = true
            }

            6 -> if ((value as FocusState).isFocused) {
                pendingTarget.value = DurationUnit.MINUTES
                state.value = true
            }

            // Gaining focus sets the flag. Losing focus after having been focused sets
            // pendingTarget to true, and a blur without earlier focus does nothing.
            7 -> if ((value as FocusState).isFocused) {
                state.value = true
            } else if (state.value as Boolean) {
                pendingTarget.value = true
            }

            8 -> {
                if (!(state.value as Boolean)) state.value = true
                pendingTarget.value = value as String
            }

            9 -> if ((value as FocusState).isFocused) {
                state.value = true
            } else if (state.value as Boolean) {
                pendingTarget.value = true
            }

            10 -> if ((value as FocusState).isFocused) {
                state.value = true
            } else if (state.value as Boolean) {
                pendingTarget.value = true
            }

            // Here value is the grid scope. It adds one item per guide and hands state and
            // pendingTarget to each item's content.
            11 -> (value as LazyGridScope).items(
                count = GuideList.guides.size,
                key = null,
                contentType = ListIndexAction(GuideList.guides, 0),
                itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    RecipeListItemContent(GuideList.guides, state, pendingTarget, 0),
                ) as @Composable LazyGridItemScope.(Int) -> Unit,
            )

            // Builds a new set instead of mutating the old one, so state receives a new value; a
            // duplicate id leaves the contents unchanged.
            12 -> {
                val recipeId = value as String
                pendingTarget.setFlag(true)
                state.value = (state.value as Set<String>) + recipeId
            }

            else -> {
                // Every kind above 12 expects an RMUnitSystem value and clears the flag.
                state.value = value as RMUnitSystem
                pendingTarget.value = false
            }
        }
    }
}
