/*
 * An immutable pair of a float start and an int size, where equals, hashCode and toString all use
 * both fields.
 */
package app.layout.intervals;

public final class ItemInterval {
    public final float start;
    public final int size;

    public ItemInterval(int size, float start){
        this.start = start;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemInterval)) {
            return false;
        }
        ItemInterval itemInterval = (ItemInterval) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, which keeps
        // equals in step with Float.hashCode.
        return Float.compare(this.start, itemInterval.start) == 0 && this.size == itemInterval.size;
    }

    @Override
    public final int hashCode() {
        // start is multiplied by 31 before size is added, so swapping roles changes the hash;
        // integer overflow simply wraps.
        return Integer.hashCode(this.size) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemInterval(start=");
        sb.append(this.start);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
