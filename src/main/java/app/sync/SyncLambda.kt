/*
 * Runs as a one-argument callback whose behaviour kind fixes at construction. For kinds 0 and 1,
 * first and second feed an ItemPlacement of the same kind, which runs against the placement scope
 * while its a flag is true; afterwards the trigger state is read and its value discarded. Kind 2
 * treats the argument as a draw scope, calls its b, and then draws the stored path with the brush
 * only when the condition returns true. All casts are unchecked, so the constructor used must
 * match how the instance is invoked.
 */
package app.sync

import N0.c0_2
import P0.K_2
import f0.b0_2
import kotlin.jvm.internal.Lambda

// kind 0 and 1 place items and then read the trigger state; kind 2 draws a path, mirrored when flag is set.
class SyncLambda : Lambda<Unit>, (Any?) -> Unit {
    @JvmField val kind: Int
    @JvmField val trigger: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean

    /**
     * Any kind other than 0 or 1 reaches the drawing branch, whose casts do not fit the fields set
     * here.
     */
    constructor(state: b0_2<*>?, items: ArrayList<*>?, placeables: List<*>?, flag: Boolean, kind: Int) : super(1) {
        this.kind = kind
        trigger = state
        first = items
        second = placeables
        this.flag = flag
    }

    constructor(condition: Function0<*>?, flag: Boolean, brush: y0.c_2?, path: y0.h_2?) : super(1) {
        kind = 2
        trigger = condition
        this.flag = flag
        first = brush
        second = path
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as c0_2
                val placement = ItemPlacement(first as ArrayList<*>, second as List<*>, flag, 0)
                // The scope's a flag is true only while the placement runs.
                scope.a = true
                placement.invoke(scope)
                scope.a = false
                (trigger as b0_2<*>).value
            }
            1 -> {
                val scope = p1 as c0_2
                val placement = ItemPlacement(first as ArrayList<*>, second as List<*>, flag, 1)
                scope.a = true
                placement.invoke(scope)
                scope.a = false
                (trigger as b0_2<*>).value
            }
            else -> {
                val drawScope = p1 as K_2
                drawScope.b()
                // The condition must return a Boolean or the cast throws; when it returns false
                // nothing is drawn, but b has already been called.
                if ((trigger as Function0<*>).invoke() as Boolean) {
                    val mirror = flag
                    val path = second as y0.h_2
                    val brush = first as y0.c_2
                    val canvasScope: A0.c_2 = drawScope.a
                    if (mirror) {
                        // The pivot is read from the scope before any transform is applied.
                        val pivot = canvasScope.l0()
                        val drawContext: A0.b_2 = canvasScope.b
                        val previousSize = drawContext.C()
                        drawContext.s().f()
                        try {
                            // Flip horizontally around the pivot before drawing
                            (drawContext.b as f4.i_2).z(-1.0f, 1.0f, pivot)
                            canvasScope.f(brush, path)
                        } finally {
                            // The size read before the transform is handed back here whether or
                            // not the draw succeeded.
                            t2.a_2.v(drawContext, previousSize)
                        }
                    } else {
                        canvasScope.f(brush, path)
                    }
                }
            }
        }
    }
}
