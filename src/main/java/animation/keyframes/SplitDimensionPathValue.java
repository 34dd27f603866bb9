/*
 * Joins two point keyframe providers into one animatable value whose animation pairs the
 * animations the two providers build.
 */
package animation.keyframes;

import g3.h_2;
import g3.n;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PointKeyframeProvider first;
    public final PointKeyframeProvider second;

    public SplitDimensionPathValue(PointKeyframeProvider first, PointKeyframeProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final g3.e_2 g() {
        // Each call builds two new animations; the casts to h_2 hold because
        // PointKeyframeProvider.g() always returns an h_2.
        g3.e_2 firstAnimation = this.first.g();
        g3.e_2 secondAnimation = this.second.g();
        return new n((h_2) firstAnimation, (h_2) secondAnimation);
    }

    @Override
    public final List h() {
        // There is no single keyframe list behind two split providers, so asking for one throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean i() {
        // True only when both providers report true.
        return this.first.i() && this.second.i();
    }
}
