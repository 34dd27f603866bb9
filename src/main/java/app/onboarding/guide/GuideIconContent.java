package app.onboarding.guide;

import Y2.h_2;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import f0.l_2;
import f0.p_2;

import n7.C_2;

import app.modifier.o_2;

import app.ui.util.g_2;

import y0.n;

/**
 * One two-argument callback class shared by all guide icons; the id given at construction picks
 * the branch that invoke runs.
 */
public final class GuideIconContent implements C7.d_2 {
    /**
     * Ids 0 to 6 match the switch cases in invoke. Any other id falls to the default branch and
     * draws the Pinterest icon.
     */
    public static final GuideIconContent shortcuts = new GuideIconContent(0);
    public static final GuideIconContent computer = new GuideIconContent(1);
    public static final GuideIconContent instagram = new GuideIconContent(2);
    public static final GuideIconContent tiktok = new GuideIconContent(3);
    public static final GuideIconContent youtube = new GuideIconContent(4);
    public static final GuideIconContent facebook = new GuideIconContent(5);
    public static final GuideIconContent pinterest = new GuideIconContent(6);

    // Selects which guide icon this instance draws.
    public final int id;

    public GuideIconContent(int id) {
        this.id = id;
    }

    /**
     * obj must be an l_2 and obj2 a Number, or the casts throw ClassCastException. Every branch
     * returns C_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                l_2 composer = (l_2) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and B() returns
                // true; then R() is called instead. Example: 6 & 3 is 2, so a flag of 6 reaches
                // the B() check, while 5 & 3 is 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer).B()) {
                    // The shortcuts illustration passes 152 to c_2.k, where the instagram logo
                    // passes 60 and the others pass 40.
                    g_2.b(p4.b_2.E(R.drawable.guide_4, 0, composer), "Shortcuts", androidx.compose.foundation.layout.c_2.k(o_2.a, 152), null, null, 0.0f, composer, 432, 120);
                } else {
                    ((p_2) composer).R();
                }
                return C_2.a;
            case 1:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer2).B()) {
                    // The computer guide renders an emoji through C4_2.b rather than a drawable,
                    // sized with h_2.U(40).
                    C4_2.b("💻", null, 0L, h_2.U(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((L4_2) ((p_2) composer2).k(M4_2.a)).g, composer2, 24582, 0, 131054);
                } else {
                    ((p_2) composer2).R();
                }
                return C_2.a;
            case 2:
                l_2 composer3 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer3).B()) {
                    g_2.b(p4.b_2.E(R.drawable.logo_instagram, 0, composer3), "Instagram", androidx.compose.foundation.layout.c_2.k(o_2.a, 60), null, null, 0.0f, composer3, 432, 120);
                } else {
                    ((p_2) composer3).R();
                }
                return C_2.a;
            case 3:
                l_2 composer4 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer4).B()) {
                    g_2.b(p4.b_2.E(R.drawable.logo_tiktok, 0, composer4), "TikTok", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), null, null, 0.0f, composer4, 432, 120);
                } else {
                    ((p_2) composer4).R();
                }
                return C_2.a;
            case 4:
                l_2 composer5 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer5).B()) {
                    // YouTube and Facebook go through Y0_2.a with n.h, unlike the other drawables,
                    // which use g_2.b.
                    Y0_2.a(p4.b_2.E(R.drawable.logo_youtube, 0, composer5), "YouTube", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), n.h, composer5, 3504, 0);
                } else {
                    ((p_2) composer5).R();
                }
                return C_2.a;
            case 5:
                l_2 composer6 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer6).B()) {
                    Y0_2.a(p4.b_2.E(R.drawable.logo_facebook, 0, composer6), "Facebook", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), n.h, composer6, 3504, 0);
                } else {
                    ((p_2) composer6).R();
                }
                return C_2.a;
            default:
                l_2 composer7 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p_2) composer7).B()) {
                    g_2.b(p4.b_2.E(R.drawable.guide_pinterest, 0, composer7), "Pinterest", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), null, null, 0.0f, composer7, 432, 120);
                } else {
                    ((p_2) composer7).R();
                }
                return C_2.a;
        }
    }
}
