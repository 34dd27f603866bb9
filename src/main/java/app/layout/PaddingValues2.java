/*
 * Immutable padding with four sides, checked in the constructor to be non-negative. The left and
 * right getters take a ReadingDirection and swap the horizontal sides for any direction other than
 * Ltr; top and bottom ignore direction. equals, hashCode and toString cover all four sides.
 */
package app.layout;

import app.modifier.ContextHolder;
import app.unit.DpUtils;
import app.unit.ReadingDirection;
import app.util.Preconditions;

public final class PaddingValues2 implements PaddingSpec {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public PaddingValues2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        boolean valid = false;
        boolean leftAndTopValid = left >= 0.0f && top >= 0.0f;
        if (leftAndTopValid && right >= 0.0f) {
            if (bottom >= 0.0f) {
                valid = true;
            }
        }
        // The fields are already assigned when the check fails. A NaN side also fails the >= tests
        // and reaches Preconditions.fail.
        if (valid) {
            return;
        }
        Preconditions.fail("Padding must be non-negative");
    }

    @Override // app.layout.PaddingSpec
    public final float calculateRightPadding(ReadingDirection direction) {
        // For any direction other than Ltr, the stored left value serves as right padding: left 4
        // and right 12 in Rtl give a right padding of 4.
        return direction == ReadingDirection.Ltr ? this.right : this.left;
    }

    @Override // app.layout.PaddingSpec
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override // app.layout.PaddingSpec
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override // app.layout.PaddingSpec
    public final float calculateLeftPadding(ReadingDirection direction) {
        return direction == ReadingDirection.Ltr ? this.left : this.right;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValues2)) {
            return false;
        }
        PaddingValues2 that = (PaddingValues2) other;
        float ownLeft = this.left;
        float otherLeft = that.left;
        // Each side is compared through DpUtils.areEqual, and all four must match.
        return DpUtils.areEqual(ownLeft, otherLeft) && DpUtils.areEqual(this.top, that.top) && DpUtils.areEqual(this.right, that.right) && DpUtils.areEqual(this.bottom, that.bottom);
    }

    public final int hashCode() {
        // The hash starts from left's Float.hashCode times 31, folds in top and then right through
        // ContextHolder.combineHash, and adds bottom's hash last.
        return Float.hashCode(this.bottom) + ContextHolder.combineHash(this.right, ContextHolder.combineHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // The text labels left as start and right as end, the meaning those fields take under Ltr.
        return "PaddingValues(start=" + DpUtils.format(this.left) + ", top=" + DpUtils.format(this.top) + ", end=" + DpUtils.format(this.right) + ", bottom=" + DpUtils.format(this.bottom) + ")";
    }
}
