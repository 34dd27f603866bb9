package app.posteditor

import androidx.compose.foundation.text.KeyboardActionScope
import app.animation.AnimationSpecs
import app.defaults.ValueFactory
import app.drawing.DrawingScope
import app.graphics.ColorConversions
import app.grid.GridScope
import app.navigation2.ArgumentBuilderScope
import app.search.SearchComposables
import app.theme.ColorPalette
import app.transition.TransitionScope

/** Several one-argument lambdas in one class; [variant] selects which body runs. */
class ScreenActionHandler(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Every variant but 13 and 14 casts obj to the type it expects, so a null or wrong-typed
     * argument throws instead of being ignored.
     */
    override fun invoke(obj: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = obj as DrawingScope
                val strokeWidth = scope.toPx(1)
                val color = ColorConversions.fromArgb(4294044899L)
                // The size packs width in the high and height in the low 32 bits, so this reads
                // the height as a Float.
                val height = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                // Offsets are packed with x in the high and y in the low 32 bits.
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                val width = Float.fromBits((scope.packedSize() shr 32).toInt())
                val bottom = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                // The line runs from (0, height) to (width, height). For a 100 × 40 size that is
                // (0, 40) to (100, 40). Variants 8 and 12 repeat this.
                DrawingScope.drawLine(
                    scope, color, start,
                    (width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong()), strokeWidth, 0, 496
                )
                Unit
            }
            1 -> {
                // Variants 1 and 3–7 only check that obj is a KeyboardActionScope and return Unit.
                obj as KeyboardActionScope
                Unit
            }
            2 -> {
                val scope = obj as DrawingScope
                val strokeWidth = scope.toPx(1)
                val color = ColorPalette.separatorColor
                // Both halves are 0.0f, so the line starts at the origin.
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val widthBits = Float.fromBits((scope.packedSize() shr 32).toInt()).toRawBits().toLong()
                // The end is (width, 0), so this line runs along y = 0 rather than at the height
                // as in variant 0.
                DrawingScope.drawLine(
                    scope, color, start,
                    (0.0f.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32), strokeWidth, 0, 496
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
                val scope = obj as DrawingScope
                // This matches variant 0 except for the 2-unit stroke and the accent color.
                val strokeWidth = scope.toPx(2)
                val color = ColorPalette.accentLineColor
                val height = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                val width = Float.fromBits((scope.packedSize() shr 32).toInt())
                val bottom = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                DrawingScope.drawLine(
                    scope, color, start,
                    (width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong()), strokeWidth, 0, 496
                )
                Unit
            }
            9 -> {
                GridScope.item(obj as GridScope, SearchComposables.gridContent)
                Unit
            }
            10 -> {
                // This only checks that obj is a non-null String.
                obj as String
                Unit
            }
            11 -> {
                obj as String
                Unit
            }
            12 -> {
                val scope = obj as DrawingScope
                val strokeWidth = scope.toPx(2)
                val color = ColorConversions.fromArgb(4294044899L)
                val height = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
                val width = Float.fromBits((scope.packedSize() shr 32).toInt())
                val bottom = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt())
                DrawingScope.drawLine(
                    scope, color, start,
                    (width.toRawBits().toLong() shl 32)
                            or (0xffffffffL and bottom.toRawBits().toLong()), strokeWidth, 0, 496
                )
                Unit
            }
            // obj is ignored here.
            13 -> ValueFactory.INSTANCE.invoke()
            // This is true only when obj is null.
            14 -> obj == null
            // Variants 15–28 and the else branch differ only in slideIn versus slideOut and the
            // 0/1 argument. All of them build the same tween(500, 6, null) spec, so a timing
            // change has to be made in every branch. Any variant above 28 or below 0 falls through
            // to the final slideOut with 0.
            15 -> TransitionScope.slideIn(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            16 -> TransitionScope.slideOut(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            17 -> TransitionScope.slideIn(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            18 -> TransitionScope.slideOut(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            19 -> TransitionScope.slideIn(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            20 -> TransitionScope.slideOut(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            21 -> {
                val builderScope = obj as ArgumentBuilderScope
                val argument = builderScope.argument
                // This mutates the builder's argument in place. The branch itself returns only
                // Unit.
                argument.a = ""
                argument.b = true
                Unit
            }
            22 -> TransitionScope.slideIn(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            23 -> TransitionScope.slideIn(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            24 -> TransitionScope.slideOut(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            25 -> TransitionScope.slideIn(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            26 -> TransitionScope.slideIn(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            27 -> TransitionScope.slideOut(obj as TransitionScope, 1, AnimationSpecs.tween(500, 6, null))
            28 -> TransitionScope.slideIn(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
            else -> TransitionScope.slideOut(obj as TransitionScope, 0, AnimationSpecs.tween(500, 6, null))
        }
    }
}
