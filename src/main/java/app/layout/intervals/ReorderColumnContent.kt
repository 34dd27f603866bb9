/*
 * Captures every argument of reorderColumn and, when invoked in composition, forwards them
 * unchanged to that function, so changing any argument takes a new instance.
 */
package app.layout.intervals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ReorderColumnContent(private val items: List<Any?>, private val onSettle: (Int, Int?) -> Unit, private val modifier: Modifier, private val arrangement: Arrangement.Vertical, private val alignment: Alignment.Horizontal, private val onMove: () -> Unit, private val content: @Composable (IntervalSlot, Int, Any?, Boolean) -> Unit) {
    @Composable
    operator fun invoke() { reorderColumn(items = items, onSettle = onSettle, modifier = modifier, arrangement = arrangement, alignment = alignment, onMove = onMove, content = content) }
}
