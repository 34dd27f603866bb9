/*
 * Runs one small behaviour chosen by the fixed caseIndex given at construction. The behaviours are
 * a cookbook title lookup, a type cast that returns Unit, drawing a 1dp border line on a
 * DrawScope, or building a horizontal slide-and-fade transition. The argument must match the type
 * its branch casts to, or a ClassCastException is thrown. All border branches share drawBorder.
 */
package post.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.cookbook.SortComparator
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.post.RMPostScreenViewModel
import java.time.LocalDate

class PostScreenLambda(private val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Any index not listed, such as 20, falls into else and draws a line at the top in the surface
     * color.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> RMPostScreenViewModel.cookbookTitle(p1 as Cookbook)
        1 -> (p1 as Cookbook).title
        2 -> {
            // Cases 2 to 4 only cast the argument and return Unit; a null passes here because the
            // target type is String?.
            p1 as String?
            Unit
        }
        3 -> {
            p1 as RMMealPlanItem
            Unit
        }
        4 -> {
            p1 as LocalDate
            Unit
        }
        5 -> {
            drawBorder(p1 as DrawScope, Color(4294308589L), atBottom = true)
        }
        6 -> {
            drawBorder(p1 as DrawScope, Color(4292596948L), atBottom = false)
        }
        7 -> {
            drawBorder(p1 as DrawScope, Color(4294308589L), atBottom = true)
        }
        8 -> {
            drawBorder(p1 as DrawScope, ColorPalette.borderColor, atBottom = true)
        }
        9 -> {
            drawBorder(p1 as DrawScope, ColorPalette.surfaceColor, atBottom = false)
        }
        10 -> {
            // The entering and exiting sides each pair a slide with a 300 ms fade, and
            // togetherWith runs them at once. The offsets come from SortComparator built with
            // indices 8 and 9.
            val scope = p1 as AnimatedContentTransitionScope<*>
            (slideInHorizontally(initialOffsetX = SortComparator(scope, 8) as (Int) -> Int) + fadeIn(
                tween(300)
            )).togetherWith(slideOutHorizontally(targetOffsetX = SortComparator(scope, 9) as (Int) -> Int) + fadeOut(
                tween(300)
            ))
        }
        11 -> {
            drawBorder(p1 as DrawScope, Color(4294044899L), atBottom = true)
        }
        12 -> {
            drawBorder(p1 as DrawScope, ColorPalette.surfaceColor, atBottom = false)
        }
        13 -> {
            drawBorder(p1 as DrawScope, ColorPalette.borderColor, atBottom = true)
        }
        else -> {
            drawBorder(p1 as DrawScope, ColorPalette.surfaceColor, atBottom = false)
        }
    }

    // Draws a 1dp line across the full width, along the bottom or the top edge.
    private fun drawBorder(drawScope: DrawScope, color: Color, atBottom: Boolean) {
        val strokeWidth = with(drawScope) { 1.dp.toPx() }
        // For a 48px-tall area, atBottom gives y = 48, the bottom edge.
        val y = if (atBottom) drawScope.size.height else 0f
        drawScope.drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = strokeWidth
        )
    }
}
