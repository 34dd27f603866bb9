package app.recipe.ui3

import com.pellafen.data.network.model.RMGroceriesItem
import f0.a0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

suspend fun ItemCheckCoroutine(
    animatable: androidx.compose.animation.core.Animatable<Float, *>,
    onCheckedChange: Function1<RMGroceriesItem, *>,
    item: RMGroceriesItem,
    animating: androidx.compose.runtime.MutableState<Boolean>,
    scrollState: a0_2,
): Unit {
    // Nothing resets animating on failure. If c(...) throws or is cancelled, it stays true and
    // onCheckedChange never runs.
    animating.value = true
    val target = (scrollState as androidx.compose.runtime.MutableIntState).b()
    animatable.c(
        target,
        A.f_2.r(
            450,
            6,
            null,
        ),
    )
    onCheckedChange.invoke(item)
    animatable.f(
        0.0f,
    )
    animating.value = false
}
