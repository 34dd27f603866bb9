/*
 * Contract for a layout that runs along a main axis and a cross axis. Implementations report each
 * Placeable's extent on both axes, fill main-axis positions from child sizes, pack size bounds,
 * and build the final MeasureResult.
 */
package app.layout;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface ArrangementPolicy {
    void arrange(int totalSize, int[] sizes, int[] positions, MeasureScope scope);

    int crossAxisSizeOf(Placeable placeable);

    MeasureResult measure(Placeable[] placeables, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex);

    int mainAxisSizeOf(Placeable placeable);

    long packedSize(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean flag);
}
