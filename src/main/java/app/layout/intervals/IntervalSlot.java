/*
 * Pairs a ReorderState with an item index, both fixed when the object is built.
 */
package app.layout.intervals;

public final class IntervalSlot {

    public final ReorderState owner;
    public final int index;

    public IntervalSlot(ReorderState owner, int index) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        this.owner = owner;
        this.index = index;
    }

}
