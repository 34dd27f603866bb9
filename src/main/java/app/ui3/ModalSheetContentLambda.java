/*
 * Stores the full argument list of a w4_2.b call and replays it when invoked with a composer,
 * keeping the fields in the order w4_2.b expects. Both stored flag integers pass through f0.b_2.B
 * before the call, and the first of them has bit 0 forced on.
 */
package app.ui3;

public final class ModalSheetContentLambda implements C7.d_2 {

    public final C7.d_2 $contentLambda;
    public final n0.c_2 $headerSlot;
    public final n0.c_2 $footerSlot;
    public final n0.c_2 $scrimSlot;
    public final n0.c_2 $sheetSlot;
    public final n0.c_2 $overlaySlot;
    public final n0.c_2 $backgroundSlot;
    public final boolean $isDraggable;
    public final x4_2 $sheetStyle;
    public final b0.X $shape;
    public final n0.c_2 $endSlot;
    public final n0.c_2 $startSlot;
    public final I.v0_2 $colors;
    public final int $changedFlags;
    public final int $bitsFlags;

    public ModalSheetContentLambda(
            C7.d_2 contentLambda,
            n0.c_2 headerSlot,
            n0.c_2 footerSlot,
            n0.c_2 scrimSlot,
            n0.c_2 sheetSlot,
            n0.c_2 overlaySlot,
            n0.c_2 backgroundSlot,
            boolean isDraggable,
            x4_2 sheetStyle,
            b0.X shape,
            n0.c_2 endSlot,
            n0.c_2 startSlot,
            I.v0_2 colors,
            int changedFlags,
            int bitsFlags) {
        // Every field is final and set only here, so one instance always replays the same call.
        this.$contentLambda = contentLambda;
        this.$headerSlot = headerSlot;
        this.$footerSlot = footerSlot;
        this.$scrimSlot = scrimSlot;
        this.$sheetSlot = sheetSlot;
        this.$overlaySlot = overlaySlot;
        this.$backgroundSlot = backgroundSlot;
        this.$isDraggable = isDraggable;
        this.$sheetStyle = sheetStyle;
        this.$shape = shape;
        this.$endSlot = endSlot;
        this.$startSlot = startSlot;
        this.$colors = colors;
        this.$changedFlags = changedFlags;
        this.$bitsFlags = bitsFlags;
    }

    @Override  // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, which throws for a non-Integer or null, and
        // is otherwise ignored; the changed value comes from the stored flags.
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set, so 8 becomes 9; the second mask goes to f0.b_2.B as
        // stored, so 8 stays 8.
        int changed = f0.b_2.B(this.$changedFlags | 1);
        int changedBits = f0.b_2.B(this.$bitsFlags);
        w4_2.b(
                this.$contentLambda,
                this.$headerSlot,
                this.$footerSlot,
                this.$scrimSlot,
                this.$sheetSlot,
                this.$overlaySlot,
                this.$backgroundSlot,
                this.$isDraggable,
                this.$sheetStyle,
                this.$shape,
                this.$endSlot,
                this.$startSlot,
                this.$colors,
                composer,
                changed,
                changedBits);
        return n7.C_2.a;
    }
}
