/*
 * Wraps a keyframe list and builds a new h_2 animation over that same list each time g() is
 * called.
 */
package animation.keyframes;

import A.T0_2;

import g3.h_2;

import java.util.List;

public final class PointKeyframeProvider extends T0_2 {

    public PointKeyframeProvider(List keyframes) {
        super(keyframes);
    }

    @Override
    public final g3.e_2 g() {
        return new h_2((List) this.b);
    }
}
