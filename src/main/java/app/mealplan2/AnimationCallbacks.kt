/*
 * Returns one of several Compose values from a single function object, chosen by the integer id
 * fixed at construction. Depending on the id, it builds an AnimatedContent transition, draws a 1
 * dp horizontal border into a DrawScope, reads or computes a value from the argument, or returns a
 * constant. Each branch casts scope to the type it needs, so a caller passing another type gets a
 * ClassCastException. Any id with no explicit branch falls to the last branch, which slides
 * content out of its container.
 */
package app.mealplan2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.pellafen.data.network.model.Cookbook

/**
 * The id is the only state, and every invoke call takes the same branch.
 */
class AnimationCallbacks(val id: Int): (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        return when (id) {
            // Scope is ignored here. Incoming content starts one full width to the right, and
            // outgoing content moves one full width to the left, while both fade over 300 ms.
            0, 16, 20 -> {
                (slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }) + fadeIn(tween(300))) togetherWith
                    (slideOutHorizontally(targetOffsetX = { fullWidth -> -fullWidth }) + fadeOut(tween(300)))
            }

            // Bottom border line
            1 -> {
                with(scope as DrawScope) {
                    // The dp value is converted with the DrawScope's density, so on a density of 3
                    // the stroke is 3 px.
                    val strokeWidth = 1.dp.toPx()
                    // The line is centered on y = size.height, so half of the stroke lies below
                    // the drawn bounds.
                    drawLine(
                        color = Color(0xFFF5F2ED),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // Top border line
            2 -> {
                with(scope as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = Color(0xFFDBD4D4),
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // These ids ignore scope and produce Unit.
            3, 4, 5, 6, 11, 12, 13, 15, 18 -> Unit

            // The argument is returned unchanged, and null or a non-String argument throws.
            7 -> scope as String

            // This id returns true whatever the argument.
            8 -> true

            // Top border line
            9 -> {
                with(scope as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = ColorPalette.onSurface,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // The result is the id of the Cookbook passed in.
            10 -> (scope as Cookbook).id

            // Bottom border line
            14 -> {
                with(scope as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = ColorPalette.onSurface,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // Bottom border line
            17 -> {
                with(scope as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = Color(0xFFF1ECE3),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // Bottom border line, drawn fully inside the bounds
            19 -> {
                with(scope as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = Color(0xFFDBD4D4),
                        start = Offset(0f, size.height - strokeWidth),
                        end = Offset(size.width, size.height - strokeWidth),
                        strokeWidth = strokeWidth
                    )
                }
            }

            // Incoming content fades in rising from half its height below, and outgoing content
            // fades out moving up by half its height, using default specs.
            21 -> {
                (fadeIn() + slideInVertically(initialOffsetY = { it / 2 })) togetherWith
                    (fadeOut() + slideOutVertically(targetOffsetY = { -it / 2 }))
            }

            // Integer division truncates, so 101 gives 50.
            22 -> (scope as Int) / 2

            // The minus applies before the division, and Kotlin truncates toward zero, so 101
            // gives -50.
            23 -> -(scope as Int) / 2

            // The scope must be an AnimatedContentTransitionScope; content slides in leftward over
            // 300 ms while fading in over the same time.
            24, 26, 28 -> {
                (scope as AnimatedContentTransitionScope<*>).slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween(300)
                ) + fadeIn(tween(300))
            }

            else -> {
                (scope as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween(300)
                ) + fadeOut(tween(300))
            }
        }
    }
}
