/*
 * Six shared Compose bodies, one per kind, reached through the EditorComposables holders. Kind 0
 * draws a back arrow, kinds 1 and 4 draw a dialog message string, kinds 2 and 5 draw a themed
 * surface around another holder, and kind 3 draws nothing. Kind 2 wraps composeSnackbar, which
 * renders kind 1, and kind 5 wraps composeDivider, which renders kind 4, so each surface reaches
 * its message text through a holder.
 */
package app.posteditor;

import com.pellafen.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.theme.ColorPalette;
import app.theme.ThemeDefaults;
import app.theme.ThemeTypography;
import app.theme.ThemeTypographyKt;
import app.ui3.C4_2;
import app.ui3.Y0_2;

public final class EditorScreenLambda implements Function2 {
    public static final EditorScreenLambda backNavigation = new EditorScreenLambda(0);
    public static final EditorScreenLambda errorSnackbar = new EditorScreenLambda(1);
    public static final EditorScreenLambda firstSection = new EditorScreenLambda(2);
    public static final EditorScreenLambda noopContent = new EditorScreenLambda(3);
    public static final EditorScreenLambda secondErrorSnackbar = new EditorScreenLambda(4);
    public static final EditorScreenLambda lastSection = new EditorScreenLambda(5);
    /**
     * Values 0 to 4 pick a matching case. Anything else, including the 5 of lastSection, takes the
     * default branch.
     */
    public final int kind;

    public EditorScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch ( kind ) {
            case 0:
                {
                    Composer c1 = (Composer) obj;
                    // Each branch skips when the low two flag bits are 2 and the composer is
                    // skipping; otherwise it emits its content.
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !c1.getSkipping()) {
                        // The arrow icon gets "Back" as its content description and the foreground
                        // color.
                        Y0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, ColorPalette.foregroundColor, c1, 3120, 4);
                    } else {
                        c1.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) changedFlags).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The message comes from editor_nutrition_dialog_message. Its style is the
                        // body style of the typography read from the LocalAppTypography
                        // composition local, in the secondary text color.
                        String errorText = StringResources_androidKt.stringResource(R.string.editor_nutrition_dialog_message, composer, 0);
                        TextStyle textStyle = ((ThemeTypography) composer.consume(ThemeTypographyKt.getLocalAppTypography())).body;
                        long errorColor = ColorPalette.secondaryTextColor;
                        C4_2.b(errorText, null, errorColor, 0L, null, null, null, 0L, null, 5, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 130042);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    Number changed = (Number) changedFlags;
                    if ((changed.intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Nests composeSnackbar, so this surface contains the kind 1 nutrition
                        // message.
                        ThemeDefaults.themedSurface(false, false, (Function2) EditorComposables.composeSnackbar, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    // Emits nothing either way; the only work here is skipping the group when
                    // allowed.
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    Number changed = (Number) changedFlags;
                    if ((changed.intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Same text, style and color arguments as kind 1, but with the
                        // editor_discard_dialog_message string.
                        String str = StringResources_androidKt.stringResource(R.string.editor_discard_dialog_message, composer, 0);
                        TextStyle textStyle = ((ThemeTypography) composer.consume(ThemeTypographyKt.getLocalAppTypography())).body;
                        long textOther = ColorPalette.secondaryTextColor;
                        C4_2.b(str, null, textOther, 0L, null, null, null, 0L, null, 5, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 130042);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Nests composeDivider, so this surface contains the kind 4 discard
                        // message.
                        ThemeDefaults.themedSurface(false, false, (Function2) EditorComposables.composeDivider, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
