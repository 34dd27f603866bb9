/*
 * Draws the email field's error indicators from a required flag and two fields of state. Variant 0
 * shows a warning icon, variant 1 shows a small error message under the field, and variant 2 shows
 * a warning icon driven by the entered text. invoke reads the MutableState values during
 * composition, so Compose recomposes these slots when they change. The four-argument constructor
 * serves variants 0 and 1 with two states. The three-argument constructor fixes variant 2 and
 * stores the text in emailTouched instead.
 */
package app.auth.ui;

import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import com.pellafen.R;
import app.theme.ColorPalette;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

public final class EmailErrorContent implements kotlin.jvm.functions.Function2 {
    // Selects which slot content this instance renders.
    public final int variant;
    public final boolean required;
    public final androidx.compose.runtime.MutableState emailValid;
    // A state holder for variants 0 and 1, the entered text for variant 2.
    public final Object emailTouched;

    /**
     * Pass variant 0 or 1 here. Any other value reaches the default branch, which casts
     * emailTouched to String.
     */
    public EmailErrorContent(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.variant = i;
        this.required = z;
        this.emailValid = mutableState;
        this.emailTouched = mutableState2;
    }

    /**
     * This constructor always produces variant 2, so emailTouched holds the entered String, which
     * is later tested with isBlank.
     */
    public EmailErrorContent(boolean z, String str, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 2;
        this.required = z;
        this.emailTouched = str;
        this.emailValid = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon shows when the field is required and emailValid holds false, or
                    // whenever emailTouched holds true. For example, required=false,
                    // emailValid=false and emailTouched=false shows nothing, while required=true
                    // with the same states shows the icon.
                    if ((this.required && !((Boolean) this.emailValid.getValue()).booleanValue()) || ((Boolean) ((androidx.compose.runtime.MutableState) this.emailTouched).getValue()).booleanValue()) {
                        Y0_2.b(WarningKt.getWarning(Icons.Filled.INSTANCE), "Email invalid", null, ColorPalette.errorColor, composer, 3120, 4);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Three exclusive branches follow, each in its own replace group with a
                    // distinct key, so Compose swaps the group when the branch changes. The first
                    // branch shows the auth_error_email_invalid text whenever emailValid holds
                    // true.
                    if (((Boolean) this.emailValid.getValue()).booleanValue()) {
                        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;
                        composerImpl.startReplaceGroup(-1380836397);
                        String localizedString = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_error_email_invalid, composerImpl, 0);
                        long j = ColorPalette.errorColor;
                        // The message is drawn at 11 sp in ColorPalette.errorColor with the
                        // bodySmall style taken from LocalTypography.
                        C4_2.b(localizedString, androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), j, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composerImpl, 25008, 0, 131048);
                        composerImpl.endReplaceGroup();
                    } else if (!this.required || ((Boolean) ((androidx.compose.runtime.MutableState) this.emailTouched).getValue()).booleanValue()) {
                        // This branch emits an empty group when the field is not required or
                        // emailTouched holds true. For example, required=true, emailValid=false
                        // and emailTouched=true lands here and draws nothing, while
                        // emailTouched=false falls through to the required message.
                        androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer2;
                        composerImpl3.startReplaceGroup(-1380126032);
                        composerImpl3.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer2;
                        composerImpl4.startReplaceGroup(-1380447967);
                        String localizedString2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_error_email_required, composerImpl4, 0);
                        long j2 = ColorPalette.errorColor;
                        C4_2.b(localizedString2, androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), j2, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composerImpl4.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composerImpl4, 25008, 0, 131048);
                        composerImpl4.endReplaceGroup();
                    }
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The icon appears only for a field that is not required, whose text is
                    // non-blank and which emailValid marks false. A required field or blank text
                    // never shows it here.
                    if (!this.required && !kotlin.text.StringsKt.isBlank((String) this.emailTouched) && !((Boolean) this.emailValid.getValue()).booleanValue()) {
                        Y0_2.b(WarningKt.getWarning(Icons.Filled.INSTANCE), "Email invalid", null, ColorPalette.errorColor, composer5, 3120, 4);
                    }
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns Unit, whether it was skipped or not.
        return kotlin.Unit.INSTANCE;
    }
}
