package app.lifecycle

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The argument must satisfy both casts; otherwise ClassCastException is thrown before drawContent() runs.
 */
object ReleaseCallback : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        ((param1 as DrawScope) as ContentDrawScope).drawContent()
    }
}
