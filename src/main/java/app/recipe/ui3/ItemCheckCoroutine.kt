package app.recipe.ui3

import com.pellafen.data.network.model.RMGroceriesItem
import f0.a0_2
import f0.b0_2
import f0.g0_2

suspend fun ItemCheckCoroutine(
    animatable: A.e_2<Float, *>,
    onCheckedChange: C7.b_2<RMGroceriesItem, *>,
    item: RMGroceriesItem,
    animating: b0_2<Boolean>,
    scrollState: a0_2,
): Unit {
    // Nothing resets animating on failure. If c(...) throws or is cancelled, it stays true and
    // onCheckedChange never runs.
    animating.value = true
    val target = (scrollState as g0_2).b()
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
