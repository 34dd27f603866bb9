/*
 * Lays items out in a column where each item can be dragged vertically. A shared ReorderState
 * holds every item's measured interval and offset. Each item's Box records its layout into that
 * state, draws itself shifted by its offset, and is drawn above its neighbours while it is the
 * target.
 */
package app.layout.intervals

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.zIndex

/**
 * Spring used when neighbours shift and when a dropped item settles.
 */
internal val offsetSpec = spring<Float>(stiffness = Spring.StiffnessMediumLow)

@Composable
fun reorderColumn(items: List<Any?>, onSettle: (Int, Int?) -> Unit, modifier: Modifier, arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, onMove: () -> Unit, content: @Composable (IntervalSlot, Int, Any?, Boolean) -> Unit) {
    val scope = rememberCoroutineScope()
    val spacing = with(LocalDensity.current) { arrangement.spacing.toPx() }
    val layoutDirection = LocalLayoutDirection.current
    // The state, and with it all offsets and drag status, is rebuilt only when items or spacing
    // change. Otherwise the callbacks, scope and layout direction captured at creation are kept.
    // The spacing becomes the gap added to each neighbour shift.
    val state = remember(items, spacing) { ReorderState(items.size, spacing, onMove, onSettle, scope, layoutDirection) }
    Column(modifier = modifier, verticalArrangement = arrangement, horizontalAlignment = alignment) {
        items.forEachIndexed { index, item ->
            val isDragged = derivedStateOf(IndexCheck(kind = 1, index, state))
            val isTarget = derivedStateOf(IndexCheck(kind = 0, index, state))
            // Each item's layout and graphics callbacks are remembered per state and index, so
            // recomposition does not recreate them.
            Box(modifier = Modifier.onGloballyPositioned(remember(state, index) { ItemLayoutLambda(mode = 0, state, index) }).graphicsLayer(remember(state, index) { ItemLayoutLambda(mode = 1, state, index) }).zIndex(if (isTarget.value) 1f else 0f)) {
                content(IntervalSlot(state, index), index, item, isDragged.value)
            }
        }
    }
}
