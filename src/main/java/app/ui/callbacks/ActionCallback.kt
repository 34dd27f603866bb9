/*
 * Adapts a no-argument action to a one-argument function whose kind decides the result; every kind
 * except 4, 7 and 8 runs the action and returns Unit.
 */
package app.ui.callbacks

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Runs [action]; kinds 4, 7 and 8 also use its result. */
class ActionCallback(val kind: Int, val action: () -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 2, 9 -> {
            action.invoke()
            Unit
        }

        3, 6 -> {
            action.invoke()
            Unit
        }

        // The argument must be a GraphicsLayerScope; an action returning the Double 0.5 sets alpha
        // to 0.5f.
        4 -> {
            (p1 as GraphicsLayerScope).alpha = (action.invoke() as Number).toFloat()
            Unit
        }

        5, 10 -> {
            action.invoke()
            Unit
        }

        // The incoming value is ignored; the action supplies the result.
        7 -> (action.invoke() as Number).toFloat()

        8 -> action.invoke()

        11 -> {
            action.invoke()
            Unit
        }

        12 -> {
            action.invoke()
            Unit
        }

        else -> {
            action.invoke()
            Unit
        }
    }
}
