/*
 * Gives any element a looping shimmer: an infinite transition drives a progress value, and the
 * draw block reads it to shift a three-stop gradient. The animated value is read only inside
 * drawBehind, where it positions the band.
 */
package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The loading placeholder look: a light band sweeping left to right across the element, once
 * every 1.2 s, drawn behind its content.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Progress climbs linearly from 0 to 2, then jumps back to 0 instead of reversing.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    drawBehind {
        val width = size.width
        // Equals width × (progress − 1). With a width of 300, progress 0 gives −300 (band off the
        // left), 1 gives 0 and 2 gives 300 (band off the right).
        val start = width * progress - width
        // The end point sits at full height, so the band runs diagonally.
        drawRect(
            Brush.linearGradient(
                colors = listOf(ShimmerBase, ShimmerHighlight, ShimmerBase),
                start = Offset(start, 0f),
                end = Offset(start + width, size.height),
            )
        )
    }
}

private val ShimmerBase = Color(0xFFE7E0DD)
private val ShimmerHighlight = Color(0xFFF6F2F0)
