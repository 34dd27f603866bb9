package app.layout;

import app.measure.MeasureOutcome;
import app.measure.MeasuringScope;
import app.measure.PlaceableHolder;

/**
 * Axis-neutral contract for measuring and arranging items along a main axis and a cross axis.
 */
public interface ArrangementPolicy {
    void arrange(int totalSize, int[] sizes, int[] positions, MeasuringScope scope);

    int crossAxisSizeOf(PlaceableHolder placeable);

    MeasureOutcome measure(PlaceableHolder[] placeables, MeasuringScope scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex);

    int mainAxisSizeOf(PlaceableHolder placeable);

    long packedSize(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean flag);
}
