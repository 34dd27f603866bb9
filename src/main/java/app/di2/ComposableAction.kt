package app.di2

import app.drawing.DrawArea
import app.graphics.ColorPacking
import app.navigation.ArgumentBuilder
import app.navigation.NavigateOptions
import app.shared.AnimationSpecs
import app.theme.AppColors
import app.transitions.TransitionScope
import com.pellafen.data.network.model.Cookbook
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel

/**
 * Picks one transition, argument, navigation or drawing lambda by variant. Many variants run
 * identical bodies.
 */
public class ComposableAction(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // The slide cases differ only in direction (0..3) and in, or out. All use the same
                // tween(500, 6, null).
                TransitionScope.slideIn(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            1 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            2 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 2, AnimationSpecs.tween(500, 6, null))
            }
            3 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 3, AnimationSpecs.tween(500, 6, null))
            }
            4 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 2, AnimationSpecs.tween(500, 6, null))
            }
            5 -> {
                val builder = (p1 as ArgumentBuilder).builder
                // Variants 5, 6, 16 and 21 set the same builder values.
                builder.a = ""
                builder.b = true
                Unit
            }
            6 -> {
                val builder = (p1 as ArgumentBuilder).builder
                builder.a = ""
                builder.b = true
                Unit
            }
            7 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 3, AnimationSpecs.tween(500, 6, null))
            }
            8 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 2, AnimationSpecs.tween(500, 6, null))
            }
            9 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 3, AnimationSpecs.tween(500, 6, null))
            }
            10 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 2, AnimationSpecs.tween(500, 6, null))
            }
            11 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 3, AnimationSpecs.tween(500, 6, null))
            }
            12 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            13 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            14 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            15 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            16 -> {
                val builder = (p1 as ArgumentBuilder).builder
                builder.a = ""
                builder.b = true
                Unit
            }
            17 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            18 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            19 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            20 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            }
            21 -> {
                val builder = (p1 as ArgumentBuilder).builder
                builder.a = ""
                builder.b = true
                Unit
            }
            22 -> {
                TransitionScope.slideIn(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            23 -> {
                TransitionScope.slideOut(p1 as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            }
            24 -> {
                val actionList3 = (p1 as NavigateOptions)
                actionList3.singleTop = true
                Unit
            }
            25 -> {
                val actionList3 = (p1 as NavigateOptions)
                actionList3.singleTop = true
                actionList3.popUpToId = 0
                actionList3.inclusive = false
                // The later assignment wins, so inclusive ends true.
                actionList3.inclusive = true
                actionList3.saveState = false
                Unit
            }
            26 -> {
                RMShareExtensionCookbookSelectionViewModel.cookbookTitle(p1 as Cookbook)
            }
            27 -> {
                RMShareExtensionCookbookSelectionViewModel.selectedCookbookTitle(p1 as Cookbook)
            }
            28 -> {
                // Offsets and sizes are packed as two float bit patterns: x in the high word, y in the low word.
                val drawArea = p1 as DrawArea
                // The stroke width is 1 unit converted to pixels.
                val strokeWidth = drawArea.toPx(1)
                val color = ColorPacking.color(4294044899L)
                // Worked example for size 100x40: start is (0, 40) and end is (100, 40), the
                // bottom edge.
                val height = Float.fromBits((drawArea.size() and 0xffffffffL).toInt())
                val zeroBits = 0.0f.toRawBits().toLong()
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
                val width = Float.fromBits((drawArea.size() shr 32).toInt())
                val bottom = Float.fromBits((drawArea.size() and 0xffffffffL).toInt())
                DrawArea.drawLine(
                    drawArea, color, start,
                    (width.toRawBits().toLong() shl 32) or (0xffffffffL and bottom.toRawBits().toLong()),
                    strokeWidth, 0, 496
                )
                Unit
            }
            else -> {
                val drawArea = p1 as DrawArea
                val strokeWidth = drawArea.toPx(1)
                val color = AppColors.lineColor
                // Start is (0, 0) and end is (width, 0), the top edge. For width 100 the end is
                // (100, 0).
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val widthBits = Float.fromBits((drawArea.size() shr 32).toInt()).toRawBits().toLong()
                DrawArea.drawLine(
                    drawArea, color, start,
                    (0.0f.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32),
                    strokeWidth, 0, 496
                )
                Unit
            }
        }
    }
}
