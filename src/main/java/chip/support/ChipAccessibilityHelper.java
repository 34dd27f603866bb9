/*
 * Exposes a chip to accessibility services as virtual views: id 0 for the chip and id 1 for its
 * close icon. l always reports id 0, and it adds id 1 only when chip.c() holds, chip.e is non-null
 * with U set, and chip.t is non-null. o fills the node for a given id: id 1 gets a description,
 * bounds, a click action from K1.d_2.e and the chip's enabled state.
 */
package chip.support;

import N4.f_2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends V1.a_2 {
    public final Chip chip;

    /**
     * The first chip is kept for the queries in l and o, and the second goes to the superclass.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 is its close icon.
    @Override // V1.a_2
    public final void l(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.I;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 start = chip.e;
            if (!(start == null || !start.U || chip.t == null)) {
                arrayList.add(1);
                return;
            }
        }
    }

    @Override // V1.a_2
    public final void o(int i, K1.e_2 nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        // When no close-icon description is set, the description is a formatted string built from
        // the chip text, with empty or null text replaced by "" and the result trimmed.
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131953695, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfo.b(K1.d_2.e);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Every id other than 1, including 0, gets an empty description and the bounds held in
        // Chip.I.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.I);
    }
}
