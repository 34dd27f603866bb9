/*
 * Serves two per-item modifier callbacks. Mode 0 takes layout coordinates and stores the item's
 * interval. Any other mode takes a graphics layer and applies the item's stored offset as vertical
 * translation.
 */
package app.layout.intervals

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates

internal class ItemLayoutLambda(
    private val mode: Int,
    private val state: ReorderState,
    private val index: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // Records the item's height and its vertical position inside the column.
                val coords = p1 as LayoutCoordinates
                // Position is measured relative to the parent layout and falls back to zero when
                // there is no parent.
                val position = coords.parentLayoutCoordinates?.localPositionOf(coords, Offset.Zero) ?: Offset.Zero
                state.intervals[index] = ItemInterval(coords.size.height, position.y)
            }
            else -> {
                val scope = p1 as GraphicsLayerScope
                scope.translationY = state.offsets[index].value
            }
        }
    }
}
