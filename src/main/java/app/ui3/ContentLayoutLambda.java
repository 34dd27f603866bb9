/*
 * Captures every argument of a y_2.d call so that the call can be replayed later with a composer.
 * invoke passes the stored values back in their original order, then appends the composer and two
 * flag values derived from the stored integers.
 */
package app.ui3;

public final class ContentLayoutLambda implements C7.d_2 {

    public final r0.r_2 $modifier;
    public final C7.d_2 $content;
    public final app.text.N_2 $leadingSlot;
    public final app.text.N_2 $trailingSlot;
    public final n0.c_2 $startSlot;
    public final n0.c_2 $endSlot;
    public final float $elevation;
    public final I.K0_2 $shape;
    public final H4_2 $spacing;
    public final int $changedFlags;
    public final int $defaultFlags;

    public ContentLayoutLambda(
            r0.r_2 modifier,
            C7.d_2 content,
            app.text.N_2 leadingSlot,
            app.text.N_2 trailingSlot,
            n0.c_2 startSlot,
            n0.c_2 endSlot,
            float elevation,
            I.K0_2 shape,
            H4_2 spacing,
            int changedFlags,
            int defaultFlags) {
        this.$modifier = modifier;
        this.$content = content;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$startSlot = startSlot;
        this.$endSlot = endSlot;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$spacing = spacing;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override  // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, since a wrong type or null throws, but its value
        // is not used; the stored flags supply the changed value instead.
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before f0.b_2.B, so stored flags of 6 become 7; the defaults integer
        // goes to f0.b_2.B unchanged.
        int changed = f0.b_2.B(this.$changedFlags | 1);
        int defaults = f0.b_2.B(this.$defaultFlags);
        y_2.d(
                this.$modifier,
                this.$content,
                this.$leadingSlot,
                this.$trailingSlot,
                this.$startSlot,
                this.$endSlot,
                this.$elevation,
                this.$shape,
                this.$spacing,
                composer,
                changed,
                defaults);
        return n7.C_2.a;
    }
}
