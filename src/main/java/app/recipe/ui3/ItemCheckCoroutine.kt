/*
 * Runs one check-off step as a suspend function: animatable moves to the value in scrollState over
 * a 450 ms tween, onCheckedChange receives the item, and then animatable snaps back to 0f.
 */
package app.recipe.ui3

import com.pellafen.data.network.model.RMGroceriesItem
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun ItemCheckCoroutine(
    animatable: Animatable<Float, *>,
    onCheckedChange: Function1<RMGroceriesItem, *>,
    item: RMGroceriesItem,
    animating: MutableState<Boolean>,
    scrollState: MutableIntState,
): Unit {
    // animating is reset even on failure. If animateTo(...) throws or is cancelled,
    // onCheckedChange never runs.
    animating.value = true
    try {
        // The target is read once, so later changes to scrollState do not move it.
        val target = scrollState.intValue.toFloat()
        animatable.animateTo(
            target,
            tween(
                450,
            ),
        )
        onCheckedChange.invoke(item)
        animatable.snapTo(
            0.0f,
        )
    } finally {
        animating.value = false
    }
}
