/*
 * Draws one line of small text in one of two forms chosen by the variant. Variant 0 shows a
 * numbered step label built from a zero-based index; any other variant shows the localized string
 * whose resource id is stored. Both branches use the same skip check on the changed flags as
 * ActionButtonContent.
 */
package app.ui.callbacks;

import com.pellafen.R;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;
import app.ui3.C4_2;

import androidx.compose.runtime.Composer;
import app.share.ui.ShareScreens;
import app.theme.ColorPalette;
import androidx.compose.ui.text.font.FontStyle;

import com.pellafen.data.model.ValidationsExtKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    public final int variant;
    /**
     * A zero-based position for variant 0, and a string resource id for every other variant.
     */
    public final int value;

    public TextLabel(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The format string's positional placeholders are converted before String.format
                // fills in its single argument; for a value of 2, the label receives 3.
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Shows the one-based position in the localized label.
                    String text = String.format(ValidationsExtKt.convertPositionalPlaceholders(ShareScreens.getLocalizedString(composer, R.string.editor_step_number)), Arrays.copyOf(new Object[]{Integer.valueOf(this.value + 1)}, 1));
                    long lineHeight = TextUnitKt.getSp(20);
                    // The font style of TypographyDefaults.typography.label, which sets none.
                    FontStyle weight = null;
                    long fontSize = TextUnitKt.getSp(14);
                    C4_2.b(text, null, ColorPalette.labelColor, fontSize, weight, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260042);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                Composer composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The stored id is resolved directly, so in this variant value must be a valid
                    // string resource.
                    String localizedString = ShareScreens.getLocalizedString(composer2, this.value);
                    long fontSize2 = TextUnitKt.getSp(14);
                    // Drawn at 14 sp with the color argument 0L and a modifier from
                    // androidx.compose.foundation.layout.c_2.p given 100 and 0.0F.
                    C4_2.b(localizedString, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 100, 0.0F, 2), 0L, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262124);
                }
                return Unit.INSTANCE;
        }
    }
}
