/*
 * Works out a popup position by adding a fixed packed offset to the anchor's coordinates. Each
 * axis, together with its viewport and popup sizes, is passed to a.a_2.q. The two results are
 * packed back into one long.
 */
package app.popup;

public final class PackedOffsetPlacement implements q1.t {

    public final long offset;

    public PackedOffsetPlacement(long offset){
        this.offset = offset;
    }

    // Packed values hold x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long a(m1.k_2 layoutSize, long calculateSize, m1.m layoutDirection, long viewportSize) {
        // The high 32 bits of offset are added to layoutSize.a. For example, offset (5L << 32) | 7
        // with layoutSize.a 100 gives 105, and 7 is added to layoutSize.b.
        int layoutWidth = layoutSize.a + (int) (this.offset >> 32);
        int viewportWidth = (int) (viewportSize >> 32);
        int calculateWidth = (int) (calculateSize >> 32);
        boolean isLtr = layoutDirection == m1.m.Ltr;
        int newWidth = a.a_2.q(layoutWidth, viewportWidth, calculateWidth, isLtr);
        int layoutHeight = layoutSize.b + (int) (this.offset & 0xFFFFFFFFL);
        int viewportHeight = (int) (viewportSize & 0xFFFFFFFFL);
        int calculateHeight = (int) (calculateSize & 0xFFFFFFFFL);
        // The vertical axis always passes true, so layout direction affects only the horizontal
        // result.
        boolean isLtr2 = true;
        int newHeight = a.a_2.q(layoutHeight, viewportHeight, calculateHeight, isLtr2);
        // Masking newHeight to 32 bits stops a negative height from sign-extending into the high
        // half that holds newWidth.
        return ((long)newWidth << 32) | newHeight & 0xFFFFFFFFL;
    }
}
