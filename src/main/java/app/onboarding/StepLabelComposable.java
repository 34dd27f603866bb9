package app.onboarding;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.text.TextStyle;
import app.text.font.FontWeight;
import app.theme.ColorPalette;
import app.ui3.AppThemeColors;
import app.ui3.ContentBlock;
import app.ui3.LocalAppColors;

import core.Unit;
import functions.Function2;
import runtime.ColorScheme;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.GroupRatingHolder;
import runtime.RatingHolder;

/**
 * Composable text label for one step. It is drawn in the accent color only when the step index
 * held by colors equals activeStep, and muted otherwise.
 */
public final class StepLabelComposable implements Function2 {
    public final int activeStep;
    public final String label;
    public final ColorScheme colors;

    public StepLabelComposable(int activeStep, String label, ColorScheme colors) {
        this.activeStep = activeStep;
        this.label = label;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer;
        ComposerImpl composerImpl;
        long l2;
        composer = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // colors is read as a RatingHolder, and the cast throws if the object is not one.
            if (((RatingHolder) this.colors).getIntValue() == this.activeStep) {
                l2 = ColorPalette.accent;
            } else {
                l2 = ColorPalette.muted;
            }

            Modifier modifier = androidx.compose.foundation.layout.b_2.n(ModifierCompanion.INSTANCE, 0f, 0f, 0f, 4, 7);
            GroupRatingHolder local = LocalAppColors.local;
            // The text style comes from the LocalAppColors composition value, so it follows
            // whatever theme is provided above this call.
            TextStyle style = ((AppThemeColors) ((ComposerImpl) composer).consume(local)).textStyle;
            FontWeight weight = FontWeight.labelWeight;
            ContentBlock.text(this.label, modifier, l2, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 1572912, 24576, 114616);
        }

        return Unit.INSTANCE;
    }
}
