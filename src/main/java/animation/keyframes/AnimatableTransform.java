/*
 * Bundles the keyframe sources for a transform: anchor point and position, scale and skew from
 * KeyframeValueFactory, and rotation, skew axis and three opacity tracks from
 * PointKeyframeProvider. Every field is final and set once in the constructor, so an instance is a
 * fixed record that readers take parts from.
 */
package animation.keyframes;

import D0.h_2;

import d3.i_2;

import f3.c_2;

import l3.b_2;

public final class AnimatableTransform implements b_2 {

    public final h_2 anchorPoint;
    public final AnimatableValue position;

    public final KeyframeValueFactory scale;
    public final PointKeyframeProvider rotation;
    public final KeyframeValueFactory skew;
    public final PointKeyframeProvider skewAxis;

    public final PointKeyframeProvider opacity;
    public final PointKeyframeProvider startOpacity;
    public final PointKeyframeProvider endOpacity;

    @Override
    public final c_2 a(i_2 drawable, m3.b_2 layer) {
        return null;
    }

    /**
     * Arguments are stored in the order given, with no null checks, so a part passed as null stays
     * null in its field.
     */
    public AnimatableTransform(h_2 anchorPoint, AnimatableValue position, KeyframeValueFactory scale, PointKeyframeProvider rotation, KeyframeValueFactory skew, PointKeyframeProvider skewAxis, PointKeyframeProvider opacity, PointKeyframeProvider startOpacity, PointKeyframeProvider endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
