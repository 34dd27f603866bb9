/*
 * Composable that draws one step label, colored accent when the selected index in colors equals
 * activeStep and muted otherwise. It reads the body text style from the app typography, sets
 * medium weight and hands the label, color, modifier and style to C4_2.b.
 */
package app.onboarding;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.ColorPalette;
import app.theme.ThemeTypography;
import app.ui3.C4_2;
import app.theme.ThemeTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;

public final class StepLabelComposable implements Function2 {
    public final int activeStep;
    public final String label;
    public final MutableIntState colors;

    public StepLabelComposable(int activeStep, String label, MutableIntState colors) {
        this.activeStep = activeStep;
        this.label = label;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer;
        Composer composerImpl;
        long l2;
        composer = (Composer) o1;
        // Skips redrawing when the low two bits of the changed flags are 2 and the composer may
        // skip.
        if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // colors holds the selected index.
            if (((MutableIntState) this.colors).getIntValue() == this.activeStep) {
                // For example, with activeStep 2 the label is accent while the index is 2, and
                // muted at 1 or 3.
                l2 = ColorPalette.accent;
            } else {
                l2 = ColorPalette.muted;
            }

            Modifier modifier = androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0f, 0f, 0f, 4, 7);
            ProvidableCompositionLocal local = ThemeTypographyKt.getLocalAppTypography();
            // The text style comes from the LocalAppTypography composition value, so it follows
            // whatever type scale is provided above this call.
            TextStyle style = ((ThemeTypography) ((Composer) composer).consume(local)).body;
            FontWeight weight = FontWeight.Companion.getMedium();
            // The label and style are passed along with the computed color and weight; the
            // remaining arguments and flag ints are fixed.
            C4_2.b(this.label, modifier, l2, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 1572912, 24576, 114616);
        }

        return Unit.INSTANCE;
    }
}
