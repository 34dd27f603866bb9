package app.postEditor.content;

import app.theme.ColorPalette;
import app.theme.TypographyDefaults;

import f0.l_2;
import f0.p_2;

import n7.C_2;

/**
 * One invoke serves five shared instances; kind picks the branch. Kind 0 shows string resource
 * 2131951967 and every other kind shows 2131951962, all with the same styling.
 */
public final class StringResourceContent implements C7.d_2 {
    /**
     * Shared instances, one per kind, so callers reuse them rather than build new ones for the
     * same content.
     */
    public static final StringResourceContent ZERO = new StringResourceContent(0);
    public static final StringResourceContent ONE = new StringResourceContent(1);
    public static final StringResourceContent TWO = new StringResourceContent(2);
    public static final StringResourceContent THREE = new StringResourceContent(3);
    public static final StringResourceContent FOUR = new StringResourceContent(4);
    public final int kind;

    public StringResourceContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z starts true and is cleared only in cases 3 and default; every case returns, so no
        // value carries over.
        boolean z = true;
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                // Nothing to draw when the group can be skipped
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    // Skipping needs both conditions: the low two bits of the second argument
                    // equal 2 (6 & 3 = 2 may skip, 7 & 3 = 3 always draws), and B() returns true.
                    // R() runs before the early return.
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return C_2.a;
                    }
                }
                e1.t fontWeight = TypographyDefaults.typography.b.a.d;
                long fontSize = Y2.h_2.U(14);
                // Only the resource id varies between branches. Colour, weight, size 14 and the
                // U(20) value are identical everywhere, so a style change must be made in all five
                // branches.
                app.ui3.C4_2.b(K7.n.F(composer, 2131951967), null, ColorPalette.i, fontSize, fontWeight, null, null, 0L, null, null, Y2.h_2.U(20), 0, false, 0, 0, null, composer, 24960, 48, 260042);
                C_2 unit = C_2.a;
                return unit;
            case 1:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl2 = (p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.R();
                        return C_2.a;
                    }
                }
                e1.t fontWeight2 = TypographyDefaults.typography.b.a.d;
                long fontSize2 = Y2.h_2.U(14);
                // Cases 1 to 4 and default are identical, including the resource id.
                app.ui3.C4_2.b(K7.n.F(composer2, 2131951962), null, ColorPalette.i, fontSize2, fontWeight2, null, null, 0L, null, null, Y2.h_2.U(20), 0, false, 0, 0, null, composer2, 24960, 48, 260042);
                C_2 unit2 = C_2.a;
                return unit2;
            case 2:
                l_2 composer3 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl3 = (p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        return C_2.a;
                    }
                }
                e1.t fontWeight3 = TypographyDefaults.typography.b.a.d;
                long fontSize3 = Y2.h_2.U(14);
                app.ui3.C4_2.b(K7.n.F(composer3, 2131951962), null, ColorPalette.i, fontSize3, fontWeight3, null, null, 0L, null, null, Y2.h_2.U(20), 0, false, 0, 0, null, composer3, 24960, 48, 260042);
                C_2 unit3 = C_2.a;
                return unit3;
            case 3:
                l_2 composer4 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2) {
                    z = false;
                }
                if (z) {
                    p_2 composerImpl4 = (p_2) composer4;
                    if (composerImpl4.B()) {
                        composerImpl4.R();
                        return C_2.a;
                    }
                }
                e1.t fontWeight4 = TypographyDefaults.typography.b.a.d;
                long fontSize4 = Y2.h_2.U(14);
                app.ui3.C4_2.b(K7.n.F(composer4, 2131951962), null, ColorPalette.i, fontSize4, fontWeight4, null, null, 0L, null, null, Y2.h_2.U(20), 0, false, 0, 0, null, composer4, 24960, 48, 260042);
                C_2 unit4 = C_2.a;
                return unit4;
            // Covers kind 4 and any other value outside 0 to 3.
            default:
                l_2 composer5 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2) {
                    z = false;
                }
                if (z) {
                    p_2 composerImpl5 = (p_2) composer5;
                    if (composerImpl5.B()) {
                        composerImpl5.R();
                        return C_2.a;
                    }
                }
                e1.t fontWeight5 = TypographyDefaults.typography.b.a.d;
                long fontSize5 = Y2.h_2.U(14);
                app.ui3.C4_2.b(K7.n.F(composer5, 2131951962), null, ColorPalette.i, fontSize5, fontWeight5, null, null, 0L, null, null, Y2.h_2.U(20), 0, false, 0, 0, null, composer5, 24960, 48, 260042);
                C_2 unit5 = C_2.a;
                return unit5;
        }
    }
}
