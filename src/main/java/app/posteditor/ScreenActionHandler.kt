/*
 * Bundles many one-argument lambdas into a single class: the Int variant fixed at construction
 * picks the branch that runs on every invoke. Each branch casts obj to the type it expects and
 * then acts on it. Variants 0, 8 and 12 draw a line along the bottom edge of a DrawScope, and
 * variant 2 draws one along the top edge. Several branches only cast and return Unit. The rest
 * return a value: a Boolean, a request code or a slide transition. The only state is the immutable
 * variant, so one instance behaves the same on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.posteditor

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import app.activityresult.RequestCodeProvider
import app.search.SearchComposables
import app.theme.ColorPalette

/** Several one-argument lambdas in one class; [variant] selects which body runs. */
class ScreenActionHandler(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * A branch never falls through to another, so an obj of the wrong type for the selected
     * variant throws ClassCastException. Drawing, cast-only and builder branches return Unit, and
     * the others return the value they produce.
     */
    override fun invoke(obj: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = obj as DrawScope
                // Conversion goes through the scope's density, so the stroke stays 1dp on any
                // screen. At density 2.5, for example, it is 2.5 pixels wide.
                val strokeWidth = with(scope) { 1.dp.toPx() }
                val color = Color(4294044899L)
                // Size keeps its width in the high 32 bits and its height in the low 32, so
                // masking the low half reads the height used as the start y.
                val height = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                // Offsets are packed with x in the high and y in the low 32 bits.
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                // Shifting right by 32 keeps only the width. Together with the height read on the
                // next line, it gives the end point (width, height).
                val width = Float.fromBits((scope.size.packedValue shr 32).toInt())
                val bottom = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                // For a 360 by 48 size this draws from (0, 48) to (360, 48), the bottom edge. The
                // stroke is centred on that line, so half its width lies below the edge.
                scope.drawLine(
                    color, Offset(start),
                    Offset((width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong())), strokeWidth,
                )
                Unit
            }
            1 -> {
                // The keyboard action does nothing beyond checking that it received a
                // KeyboardActionScope.
                obj as KeyboardActionScope
                Unit
            }
            2 -> {
                val scope = obj as DrawScope
                val strokeWidth = with(scope) { 1.dp.toPx() }
                val color = ColorPalette.separatorColor
                // Both halves are 0f, so the line starts at the top-left corner (0, 0).
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                // The width is unpacked and then turned back into raw bits so that it can go
                // straight into the high half of the end offset.
                val widthBits = Float.fromBits((scope.size.packedValue shr 32).toInt()).toRawBits().toLong()
                // The end point is (width, 0), so a 360 by 48 size gives a line along the top edge
                // from (0, 0) to (360, 0).
                scope.drawLine(
                    Color(color.toULong()), Offset(start),
                    Offset((0.0f.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)), strokeWidth,
                )
                Unit
            }
            3 -> {
                obj as KeyboardActionScope
                Unit
            }
            4 -> {
                obj as KeyboardActionScope
                Unit
            }
            5 -> {
                obj as KeyboardActionScope
                Unit
            }
            6 -> {
                obj as KeyboardActionScope
                Unit
            }
            7 -> {
                obj as KeyboardActionScope
                Unit
            }
            8 -> {
                val scope = obj as DrawScope
                // The geometry matches variant 0, but the stroke is 2dp and the color comes from
                // the palette.
                val strokeWidth = with(scope) { 2.dp.toPx() }
                val color = ColorPalette.accentLineColor
                val height = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                val width = Float.fromBits((scope.size.packedValue shr 32).toInt())
                val bottom = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                scope.drawLine(
                    Color(color.toULong()), Offset(start),
                    Offset((width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong())), strokeWidth,
                )
                Unit
            }
            9 -> {
                (obj as LazyGridScope).item(content = SearchComposables.gridContent)
                Unit
            }
            10 -> {
                // The string is cast and then ignored, so the callback has no effect.
                obj as String
                Unit
            }
            11 -> {
                obj as String
                Unit
            }
            12 -> {
                val scope = obj as DrawScope
                // This branch matches variant 0 except for the 2dp stroke.
                val strokeWidth = with(scope) { 2.dp.toPx() }
                val color = Color(4294044899L)
                val height = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                val width = Float.fromBits((scope.size.packedValue shr 32).toInt())
                val bottom = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                scope.drawLine(
                    color, Offset(start),
                    Offset((width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong())), strokeWidth,
                )
                Unit
            }
            // obj is ignored here: the next random request code of an activity-result registry.
            13 -> RequestCodeProvider.invoke()
            // The result is true only when obj is null, and false for any other value, including
            // an empty string.
            14 -> obj == null
            // Variants 15–28 and the else branch differ only in slideIn versus slideOut and the
            // 0/1 argument. All of them build the same tween(500) spec, so a timing
            // change has to be made in every branch. Any variant above 28 or below 0 falls through
            // to the final slideOut with 0.
            15 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(500))
            // The exit variants pair with the enter variants above and take the same 500 ms.
            16 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right, tween(500))
            17 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left, tween(500))
            18 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(500))
            19 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(500))
            20 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right, tween(500))
            21 -> {
                // The argument is optional: it defaults to an empty string when absent and also
                // accepts an explicit null.
                val builderScope = obj as NavArgumentBuilder
                val argument = builderScope
                argument.defaultValue = ""
                argument.nullable = true
                Unit
            }
            22 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left, tween(500))
            23 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(500))
            24 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(500))
            25 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(500))
            26 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(500))
            27 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right, tween(500))
            28 -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left, tween(500))
            else -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(500))
        }
    }
}
