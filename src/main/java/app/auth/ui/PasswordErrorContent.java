package app.auth.ui;

import K7.n;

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
 * Variant 0 shows an error icon and any other variant shows the criteria text. Both appear only
 * when required is true and passwordValid holds false. The state is unboxed, so it must hold a
 * non-null Boolean.
 */
public final class PasswordErrorContent implements C7.d_2 {
    // Selects which slot content this instance renders.
    public final int variant;
    public final boolean required;
    public final b0_2 passwordValid;

    /**
     * Any i other than 0 selects the text form.
     */
    public PasswordErrorContent(boolean z, b0_2 mutableState, int i) {
        this.variant = i;
        this.required = z;
        this.passwordValid = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).B()) {
                    if (this.required && !((Boolean) this.passwordValid.getValue()).booleanValue()) {
                        Y0_2.b(Y.a_2.h0(), "Password invalid", null, ColorPalette.errorColor, composer, 3120, 4);
                    }
                    break;
                } else {
                    ((p_2) composer).R();
                    break;
                }
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer2).B()) {
                    if (this.required && !((Boolean) this.passwordValid.getValue()).booleanValue()) {
                        C4_2.b(n.F(composer2, R.string.auth_error_password_criteria), androidx.compose.foundation.layout.b_2.n(o_2.a, 0.0f, 0.0f, 0.0f, 12, 7), ColorPalette.errorColor, Y2.h_2.U(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((L4_2) ((p_2) composer2).k(M4_2.a)).l, composer2, 25008, 0, 131048);
                        // When the condition is false and nothing is skipped, control reaches the
                        // break below with the same result.
                        break;
                    }
                } else {
                    ((p_2) composer2).R();
                    break;
                }
                break;
        }
        return C_2.a;
    }
}
