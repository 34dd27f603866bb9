/*
 * Reacts to font-loading callbacks in one of two ways, chosen by kind. Kind 0 holds a Chip: when a
 * font arrives it re-applies the text and requests layout and redraw, and it ignores setPixelSize.
 * Any other kind holds an i_2: it sets d to true and, if e.get() returns non-null, calls t() and
 * invalidateSelf() on that object as an f_2. For those kinds setPixelSize always does this, while
 * setFont does it only when its boolean is false.
 */
package chip.support;

import N4.f_2;

import S4.h_2;
import S4.i_2;

import android.graphics.Typeface;

import app.ui2.ComposeHelpers;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends ComposeHelpers {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void unusedFontFailure(int i) {
    }

    @Override
    public final void setPixelSize(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                i_2 start = (i_2) this.target;
                start.d = true;
                // The object from e.get() must be an f_2, or the later cast fails with
                // ClassCastException.
                h_2 callback = (h_2) start.e.get();
                if (callback != null) {
                    f_2 chip = (f_2) callback;
                    chip.t();
                    chip.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void setFont(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                f_2 start = chip.e;
                // The text is re-applied from O when M0 is set and from the current text
                // otherwise, and then layout and redraw are requested so size and glyphs are
                // computed again.
                chip.setText(start.M0 ? start.O : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A true boolean makes this branch return without touching d or calling the
                // callback.
                if (!z) {
                    i_2 start2 = (i_2) this.target;
                    start2.d = true;
                    h_2 callback = (h_2) start2.e.get();
                    if (callback != null) {
                        f_2 chip2 = (f_2) callback;
                        chip2.t();
                        chip2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
