/*
 * Packs many small lambdas into one Function1 whose behaviour is chosen by the variant given at
 * construction. invoke casts its single argument to the type that variant expects and returns that
 * branch's result. The branches cover several things: slide enter and exit transitions for
 * navigation, each using tween(500) so they last 500 ms; empty-string defaults for navigation
 * arguments; NavOptions that set launchSingleTop and may also clear the back stack; reading a
 * Cookbook title; and drawing a 1 dp horizontal line on a DrawScope. Passing an argument of the
 * wrong type for a variant fails with ClassCastException at the cast.
 */
package app.di2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.theme.AppColors
import com.pellafen.data.network.model.Cookbook

/**
 * variant fixes the branch for the object's lifetime, and any value outside 0 to 28 falls to the
 * else branch, which draws the top line.
 */
public class ComposableAction(@JvmField val variant: Int) : Function1<Any?, Any?> {
    /**
     * Animation branches return the transition built by slideIntoContainer or slideOutOfContainer,
     * setter and drawing branches return Unit, and 26 and 27 return a String title.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 are an enter and exit pair in the Right direction; 14/15 and 19/20
            // repeat exactly the same pair.
            0 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Right, tween(500))
            }
            1 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Right, tween(500))
            }
            // 2 enters Up and 3 exits Down; the same Up and Down pair recurs as 4 and 7, 8 and 9,
            // and 10 and 11.
            2 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Up, tween(500))
            }
            3 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Down, tween(500))
            }
            4 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Up, tween(500))
            }
            5 -> {
                // Variants 5, 6, 16 and 21 set the same argument default.
                (p1 as NavArgumentBuilder).defaultValue = ""
                // Setter branches end in Unit so that the when expression still yields a value for
                // invoke's Any? result.
                Unit
            }
            6 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            7 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Down, tween(500))
            }
            8 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Up, tween(500))
            }
            9 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Down, tween(500))
            }
            10 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Up, tween(500))
            }
            11 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Down, tween(500))
            }
            // 12 and 13 slide in and out in the Left direction, and 17/18 and 22/23 repeat that
            // pair unchanged.
            12 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Left, tween(500))
            }
            13 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Left, tween(500))
            }
            14 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Right, tween(500))
            }
            15 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Right, tween(500))
            }
            16 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            17 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Left, tween(500))
            }
            18 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Left, tween(500))
            }
            19 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Right, tween(500))
            }
            20 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Right, tween(500))
            }
            21 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            22 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(SlideDirection.Left, tween(500))
            }
            23 -> {
                (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(SlideDirection.Left, tween(500))
            }
            // 24 only sets launchSingleTop, so navigating to the route already on top reuses that
            // entry instead of stacking a copy.
            24 -> {
                val actionList3 = (p1 as NavOptionsBuilder)
                actionList3.launchSingleTop = true
                Unit
            }
            25 -> {
                val actionList3 = (p1 as NavOptionsBuilder)
                actionList3.launchSingleTop = true
                // Popping up to id 0 inclusively empties the back stack before the new route.
                actionList3.popUpTo(0) {
                    inclusive = true
                    // With saveState false, the popped entries' state is discarded rather than
                    // kept for later restoration.
                    saveState = false
                }
                Unit
            }
            // 26 and 27 behave identically, both reading the title of the given Cookbook.
            26 -> {
                (p1 as Cookbook).title
            }
            27 -> {
                (p1 as Cookbook).title
            }
            // 28 draws along the bottom edge; for a 300 by 48 px area the line runs from (0, 48)
            // to (300, 48).
            28 -> {
                val drawArea = p1 as DrawScope
                // The stroke width is 1 dp converted to pixels.
                val strokeWidth = with(drawArea) { 1.dp.toPx() }
                // The colour comes from a fixed literal here, unlike the else branch, which reads
                // AppColors.lineColor.
                val color = Color(4294044899L)
                val height = drawArea.size.height
                val start = Offset(0f, height)
                val width = drawArea.size.width
                // height and bottom both read size.height, so both ends share the same y and the
                // line stays horizontal.
                val bottom = drawArea.size.height
                drawArea.drawLine(color, start, Offset(width, bottom), strokeWidth)
                Unit
            }
            else -> {
                // The fallback draws along the top edge at y = 0 across the full width; for a 300
                // px wide area it runs from (0, 0) to (300, 0).
                val drawArea = p1 as DrawScope
                val strokeWidth = with(drawArea) { 1.dp.toPx() }
                // lineColor is converted with toULong and wrapped directly in Color, rather than
                // given as a literal like branch 28.
                val color = Color(AppColors.lineColor.toULong())
                val start = Offset(0f, 0f)
                drawArea.drawLine(color, start, Offset(drawArea.size.width, 0f), strokeWidth)
                Unit
            }
        }
    }
}
