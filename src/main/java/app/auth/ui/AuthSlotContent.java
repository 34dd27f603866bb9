package app.auth.ui;

import K7.n;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import app.R;
import app.theme.ColorPalette;

import f0.l_2;
import f0.p_2;

import l1.k_2;

import n7.C_2;

/**
 * Renders one of eight fixed slot contents chosen by variant. Values 0 to 6 have their own case; 7
 * and any other value fall to default. The shared instances below are the ones AuthComposables
 * wraps.
 */
public final class AuthSlotContent implements C7.d_2 {
    public static final AuthSlotContent backButtonSlot = new AuthSlotContent(0);
    public static final AuthSlotContent errorDialogSlot = new AuthSlotContent(1);
    public static final AuthSlotContent retryDialogSlot = new AuthSlotContent(2);
    public static final AuthSlotContent emptySlot = new AuthSlotContent(3);
    public static final AuthSlotContent titledDialogSlot = new AuthSlotContent(4);
    public static final AuthSlotContent toolbarSlot = new AuthSlotContent(5);
    public static final AuthSlotContent loadErrorSlot = new AuthSlotContent(6);
    public static final AuthSlotContent fallbackSlot = new AuthSlotContent(7);
    // Selects which slot content this instance renders.
    public final int variant;

    /**
     * No range check is made, so any int is accepted. Values outside 0 to 6 render the same as
     * variant 7.
     */
    public AuthSlotContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        String text;
        // The low two bits of changed decide skipping. A value of 2, or 6 since 6 & 3 == 2, asks
        // the composer; 0, 1 or 3 always render.
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                // Only skip when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).B()) {
                    Y0_2.a(p4.b_2.E(R.drawable.ic_close, 0, composer), "Back", null, ColorPalette.iconTint, composer, 3120, 4);
                } else {
                    ((p_2) composer).R();
                }
                return C_2.a;
            case 1:
                l_2 composer2 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer2).B()) {
                    C4_2.b(n.F(composer2, R.string.auth_action_try_again), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    ((p_2) composer2).R();
                }
                return C_2.a;
            // Variant 2 renders the same try-again text as variant 1.
            case 2:
                l_2 composer3 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer3).B()) {
                    C4_2.b(n.F(composer3, R.string.auth_action_try_again), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    ((p_2) composer3).R();
                }
                return C_2.a;
            // Variant 3 draws nothing on either path. It only calls R() when skipping.
            case 3:
                l_2 composer4 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer4).B()) {
                    return C_2.a;
                }
                ((p_2) composer4).R();
                return C_2.a;
            case 4:
                l_2 composer5 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer5).B()) {
                    // The text resource is passed as a numeric id here, unlike the R constants
                    // used in the other cases.
                    text = n.F(composer5, 2131951707);
                    p_2 composerImpl = (p_2) composer5;
                    C4_2.b(text, null, ColorPalette.textColor, 0L, null, null, null, 0L, null, new k_2(5), 0L, 0, false, 0, 0, ((L4_2) composerImpl.k(M4_2.a)).k, composer5, 384, 0, 130042);
                } else {
                    ((p_2) composer5).R();
                }
                return C_2.a;
            case 5:
                l_2 composer6 = (l_2) obj;
                // Variant 5 passes AuthComposables.titledDialog, which wraps titledDialogSlot, to
                // H0.c_2.h. It therefore shows variant 4's text. The field is read only when this
                // runs, not while this class is initialised.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer6).B()) {
                    H0.c_2.h(AuthComposables.titledDialog, composer6, 6);
                } else {
                    ((p_2) composer6).R();
                }
                return C_2.a;
            case 6:
                l_2 composer7 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer7).B()) {
                    C4_2.b(n.F(composer7, R.string.auth_action_close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    ((p_2) composer7).R();
                }
                return C_2.a;
            // Covers variant 7 and any unknown value, and repeats variant 6's close text.
            default:
                l_2 composer8 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer8).B()) {
                    C4_2.b(n.F(composer8, R.string.auth_action_close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    ((p_2) composer8).R();
                }
                return C_2.a;
        }
    }
}
