/*
 * Draws the password field's error indicators from a required flag and one MutableState. Variant 0
 * shows a warning icon, and every other variant shows an 11 sp error message. Both use the same
 * test, so the icon and the message appear and disappear together when the state changes during
 * composition.
 */
package app.auth.ui;

import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;
import app.ui3.Y0_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

import com.pellafen.R;
import app.theme.ColorPalette;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PasswordErrorContent implements kotlin.jvm.functions.Function2 {
    // Selects which slot content this instance renders.
    public final int variant;
    /**
     * Only a required field can show an error. With required set to false, neither variant draws
     * anything.
     */
    public final boolean required;
    public final androidx.compose.runtime.MutableState passwordValid;

    public PasswordErrorContent(boolean z, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.required = z;
        this.passwordValid = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // For example, required=true with passwordValid holding false shows the icon.
                    // passwordValid true, or required false, shows nothing.
                    if (this.required && !((Boolean) this.passwordValid.getValue()).booleanValue()) {
                        Y0_2.b(WarningKt.getWarning(Icons.Filled.INSTANCE), "Password invalid", null, ColorPalette.errorColor, composer, 3120, 4);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    if (this.required && !((Boolean) this.passwordValid.getValue()).booleanValue()) {
                        // The message is auth_error_password_criteria in ColorPalette.errorColor
                        // at 11 sp with the bodySmall style from LocalTypography.
                        C4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_error_password_criteria, composer2, 0), androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), ColorPalette.errorColor, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer2, 25008, 0, 131048);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
