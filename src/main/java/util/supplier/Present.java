/*
 * Optional subclass whose isPresent always returns true and whose get returns the reference given
 * to the constructor.
 */
package util.supplier;

public final class Present extends Optional {

    private static final long serialVersionUID = 0;

    public final Object value;

    public Present(Object reference) {
        value = reference;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present present = (Present) object;

            // Equality uses the held value's equals, so two Present objects wrapping equal strings
            // are equal even when they are different objects.
            return this.value.equals(present.value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset keeps the hash consistent with equals, since equal values give equal
        // sums, while making it differ from the bare value's hash.
        return value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + value + ")";
    }
}
