package app.auth.ui;

import K7.n;

import L7.s_2;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import app.R;
import app.theme.ColorPalette;

import f0.b0_2;
import f0.l_2;
import f0.p_2;

import n7.C_2;

import app.modifier.o_2;

/**
 * Draws email validation feedback: an icon for variants 0 and 2, and text for variant 1. Every
 * getValue() result is unboxed, so the states must hold non-null Booleans or a
 * NullPointerException follows.
 */
public final class EmailErrorContent implements C7.d_2 {
    // Selects which slot content this instance renders.
    public final int variant;
    public final boolean required;
    public final b0_2 emailValid;
    // A state holder for variants 0 and 1, the entered text for variant 2.
    public final Object emailTouched;

    /**
     * Pass 0 or 1 as i. Any other value reaches the default case, which casts emailTouched to
     * String and throws ClassCastException.
     */
    public EmailErrorContent(boolean z, b0_2 mutableState, b0_2 mutableState2, int i) {
        this.variant = i;
        this.required = z;
        this.emailValid = mutableState;
        this.emailTouched = mutableState2;
    }

    /**
     * Used only for variant 2. Here emailTouched holds the entered text rather than a state.
     */
    public EmailErrorContent(boolean z, String str, b0_2 mutableState) {
        this.variant = 2;
        this.required = z;
        this.emailTouched = str;
        this.emailValid = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).B()) {
                    // The icon shows when the field is required and not valid, or whenever
                    // emailTouched is true. For example, required=false with touched=true still
                    // shows it.
                    if ((this.required && !((Boolean) this.emailValid.getValue()).booleanValue()) || ((Boolean) ((b0_2) this.emailTouched).getValue()).booleanValue()) {
                        Y0_2.b(Y.a_2.h0(), "Email invalid", null, ColorPalette.errorColor, composer, 3120, 4);
                    }
                    break;
                } else {
                    ((p_2) composer).R();
                    break;
                }
            case 1:
                l_2 composer2 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer2).B()) {
                    // Exactly one branch runs. If emailValid is true, the invalid-email text
                    // shows. Otherwise nothing is drawn when the field is not required or touched
                    // is true; failing both, the required-email text shows. Each branch opens its
                    // own X key and closes with p(false).
                    if (((Boolean) this.emailValid.getValue()).booleanValue()) {
                        p_2 composerImpl = (p_2) composer2;
                        composerImpl.X(-1380836397);
                        String localizedString = n.F(composerImpl, R.string.auth_error_email_invalid);
                        long j = ColorPalette.errorColor;
                        C4_2.b(localizedString, androidx.compose.foundation.layout.b_2.n(o_2.a, 0.0f, 0.0f, 0.0f, 12, 7), j, Y2.h_2.U(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((L4_2) composerImpl.k(M4_2.a)).l, composerImpl, 25008, 0, 131048);
                        composerImpl.p(false);
                    } else if (!this.required || ((Boolean) ((b0_2) this.emailTouched).getValue()).booleanValue()) {
                        p_2 composerImpl3 = (p_2) composer2;
                        composerImpl3.X(-1380126032);
                        composerImpl3.p(false);
                    } else {
                        p_2 composerImpl4 = (p_2) composer2;
                        composerImpl4.X(-1380447967);
                        String localizedString2 = n.F(composerImpl4, R.string.auth_error_email_required);
                        long j2 = ColorPalette.errorColor;
                        C4_2.b(localizedString2, androidx.compose.foundation.layout.b_2.n(o_2.a, 0.0f, 0.0f, 0.0f, 12, 7), j2, Y2.h_2.U(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((L4_2) composerImpl4.k(M4_2.a)).l, composerImpl4, 25008, 0, 131048);
                        composerImpl4.p(false);
                    }
                    break;
                } else {
                    ((p_2) composer2).R();
                    break;
                }
            default:
                l_2 composer5 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer5).B()) {
                    // Applies only to optional fields; with required=true this icon never shows,
                    // whatever the text or state.
                    if (!this.required && !s_2.s0((String) this.emailTouched) && !((Boolean) this.emailValid.getValue()).booleanValue()) {
                        Y0_2.b(Y.a_2.h0(), "Email invalid", null, ColorPalette.errorColor, composer5, 3120, 4);
                    }
                    break;
                } else {
                    ((p_2) composer5).R();
                    break;
                }
        }
        return C_2.a;
    }
}
