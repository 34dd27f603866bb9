/*
 * Suspending block that AppContent runs in LaunchedEffect to animate the drawer offset toward the
 * drawerOpen state over 300 ms.
 */
package app.di2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SlideOffsetAnimation(
    val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    val drawerOpen: MutableState<Boolean>,
    val drawerWidthPx: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a 320dp drawer at density 2.625 opens to -840f, and closing returns to 0.
        val offset = if (drawerOpen.value) -drawerWidthPx else 0.0f
        val spec = tween<Float>(300)
        offsetAnimatable.animateTo(offset, spec)
    }
}
