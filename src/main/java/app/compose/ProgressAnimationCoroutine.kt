/*
 * Animates the value to 0 when collapsed, otherwise to targetAlpha, over 300 ms, suspending until
 * the animation ends or is cancelled.
 */
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ProgressAnimationCoroutine(collapsed: Boolean, targetAlpha: Float, animatable: Animatable<Float, AnimationVector1D>) {
    val next = if (collapsed) 0.0f else 1 * targetAlpha
    animatable.animateTo(next, tween(durationMillis = 300))
}
