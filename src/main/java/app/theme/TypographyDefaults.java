package app.theme;

import Y2.h_2;

import Y4.i_2;

import app.ui3.L4_2;

import app.text.N_2;

import e0.i0_2;

import e1.C_2;
import e1.q_2;
import e1.x_2;

import app.readonly.l_2;

/**
 * Font families and the type scale shared by the theme. All of them are built once at class load.
 */
public abstract class TypographyDefaults {

    /**
     * Four fonts in one family, each paired with its own x_2 value. Every brand-styled entry in
     * the scale below refers to this one instance, so changing an entry here changes all of those
     * styles.
     */
    public static final q_2 brandFontFamily =
            new q_2(l_2.C0(new C_2[]{
                    i_2.a(2131296256, x_2.e, 12),
                    i_2.a(2131296258, x_2.f, 12),
                    i_2.a(2131296257, x_2.s, 12),
                    i_2.a(2131296259, x_2.t, 12)}));

    /**
     * A single-font family. In the scale below it is applied only to the first three styles; every
     * other style uses brandFontFamily.
     */
    public static final q_2 plainFontFamily =
            new q_2(l_2.C0(new C_2[]{i_2.a(2131296260, null, 14)}));

    // Type scale built from the default tokens with the app font families applied
    public static final ClearTokenAction typography =
            new ClearTokenAction(new L4_2(
                    N_2.a(i0_2.d, 0L, 0L, null, plainFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.e, 0L, 0L, null, plainFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.f, 0L, 0L, null, plainFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.m, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.n, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.o, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    new N_2(0L, h_2.U(16), x_2.f, brandFontFamily, h_2.T(0.5), 0,
                            h_2.U(24), 16645977),
                    N_2.a(i0_2.b, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.c, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.j, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.k, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    N_2.a(i0_2.l, 0L, 0L, null, brandFontFamily, 0L, 0L, null, 16777183),
                    56),
                    new N_2(0L, h_2.U(14), x_2.s, brandFontFamily, h_2.T(0.1), 0,
                            h_2.U(20), 16645977),
                    new N_2(0L, h_2.U(14), x_2.f, brandFontFamily, h_2.T(0.5), 0,
                            h_2.U(18), 16645977),
                    new N_2(0L, h_2.U(16), x_2.f, brandFontFamily, h_2.T(0.5), 0,
                            h_2.U(20), 16645977));

    /**
     * Returns the same instance on every call. ThemeDefaults reads materialTypography from it for
     * each composition.
     */
    public static final ClearTokenAction getTypography() {
        return typography;
    }


}
