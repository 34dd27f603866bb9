/*
 * Insets a single child by padding. Padding is read from paddingValues using the scope's layout
 * direction, and any negative side is rejected. The child is measured with constraints shrunk by
 * the horizontal and vertical padding totals. The reported size is the child's size plus the
 * padding, clamped back into the incoming constraints.
 */
package app.layout;

import app.readonly.EmptyEventProperties;
import app.layoutnode.MeasuringNode;
import app.measure.MeasurableItem;
import app.measure.MeasureOutcome;
import app.measure.MeasuringScope;
import app.measure.PlaceableHolder;
import app.node.BaseNode;
import app.placement.PlaceableLambda;
import app.unit.ConstraintsUtils;
import app.util.Preconditions;

public final class PaddingModifierNode extends BaseNode implements MeasuringNode {
    public PaddingSpec paddingValues;

    @Override // app.layoutnode.MeasuringNode
    public final MeasureOutcome measure_3p2s80s(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        float calculateLeftPadding = this.paddingValues.calculateLeftPadding(scope.getLayoutDirection());
        float calculateTopPadding = this.paddingValues.calculateTopPadding();
        float calculateRightPadding = this.paddingValues.calculateRightPadding(scope.getLayoutDirection());
        float calculateBottomPadding = this.paddingValues.calculateBottomPadding();
        boolean valid = false;
        boolean leftTopRightValid = Float.compare(calculateLeftPadding, 0.0f) >= 0 && Float.compare(calculateTopPadding, 0.0f) >= 0 && Float.compare(calculateRightPadding, 0.0f) >= 0;
        // Bottom is checked only when the other three sides already passed; any side below zero
        // leads to the failure below.
        if (leftTopRightValid && Float.compare(calculateBottomPadding, 0.0f) >= 0) {
            valid = true;
        }
        if (!valid) {
            Preconditions.fail("Padding must be non-negative");
        }
        // Measure the child in the space left after padding, then place it at the left/top offset.
        int leftPx = scope.roundToPixels(calculateLeftPadding);
        // Each side is rounded on its own before summing. Example: left rounds to 8 and right to
        // 12, so horizontalPx is 20; the constraints are offset by -20 horizontally and the
        // reported width is the child's width plus 20, clamped to the original constraints.
        int horizontalPx = scope.roundToPixels(calculateRightPadding) + leftPx;
        int topPx = scope.roundToPixels(calculateTopPadding);
        int verticalPx = scope.roundToPixels(calculateBottomPadding) + topPx;
        PlaceableHolder placeable = measurable.measureWith(ConstraintsUtils.offset(constraints, -horizontalPx, -verticalPx));
        // The child sits at (leftPx, topPx); right and bottom padding exist only as the extra
        // width and height in the reported size.
        return scope.layout(ConstraintsUtils.constrainWidth(placeable.width + horizontalPx, constraints), ConstraintsUtils.constrainHeight(placeable.height + verticalPx, constraints), EmptyEventProperties.INSTANCE, new PlaceableLambda(placeable, leftPx, topPx, 2));
    }
}
