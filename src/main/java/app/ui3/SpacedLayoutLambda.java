/*
 * Captures the arguments of a y_2.e call and replays them with a composer when invoked.
 */
package app.ui3;

public final class SpacedLayoutLambda implements C7.d_2 {

    public final C7.d_2 $content;
    public final r0.r_2 $modifier;
    public final n0.c_2 $leadingSlot;
    public final n0.c_2 $trailingSlot;
    public final float $elevation;
    public final I.K0_2 $shape;
    public final H4_2 $spacing;
    public final int $changedFlags;
    public final int $defaultFlags;

    public SpacedLayoutLambda(
            C7.d_2 content,
            r0.r_2 modifier,
            n0.c_2 leadingSlot,
            n0.c_2 trailingSlot,
            float elevation,
            I.K0_2 shape,
            H4_2 spacing,
            int changedFlags,
            int defaultFlags) {
        this.$content = content;
        this.$modifier = modifier;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$spacing = spacing;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override  // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast, which throws on a non-Integer or null, and its value
        // is ignored.
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Only $changedFlags passes through f0.b_2.B, with bit 0 forced on, so 2 becomes 3.
        // $defaultFlags reaches y_2.e as stored, unlike ContentLayoutLambda, which runs its
        // defaults through f0.b_2.B as well.
        int changed = f0.b_2.B(this.$changedFlags | 1);
        y_2.e(
                this.$content,
                this.$modifier,
                this.$leadingSlot,
                this.$trailingSlot,
                this.$elevation,
                this.$shape,
                this.$spacing,
                composer,
                changed,
                this.$defaultFlags);
        return n7.C_2.a;
    }
}
