package chip.support;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The listener is read from chip.u on every callback, not at construction, so a listener swapped
 * in later still gets the event.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Forwards the change to the listener set on the chip, if any.
        CompoundButton.OnCheckedChangeListener u2 = this.chip.u;
        if (u2 != null) {
            u2.onCheckedChanged(compoundButton, z);
        }
    }
}
