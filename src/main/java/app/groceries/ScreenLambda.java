package app.groceries;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import f0.b1_2;

import app.theme.ColorPalette;

/**
 * One class serves eight composable bodies, chosen by index. The public constants are the only
 * instances created here.
 */
public final class ScreenLambda implements C7.d_2 {
    public static final ScreenLambda titleOne = new ScreenLambda(0);
    public static final ScreenLambda backIcon = new ScreenLambda(1);
    public static final ScreenLambda titleTwo = new ScreenLambda(2);
    public static final ScreenLambda titleThree = new ScreenLambda(3);
    public static final ScreenLambda titleFour = new ScreenLambda(4);
    public static final ScreenLambda moreOptionsIcon = new ScreenLambda(5);
    public static final ScreenLambda titleSix = new ScreenLambda(6);
    public static final ScreenLambda titleSeven = new ScreenLambda(7);

    public final int index;

    public ScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case first checks (flags & 3) == 2 together with B(); when both hold, R() is
        // called and nothing is emitted. For example, flags 6 gives 6 & 3 = 2 and may skip, while
        // flags 3 gives 3 and always emits.
        switch (index) {
            case 0:
                f0.l_2 composer = (f0.l_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                f0.p_2 composerImpl;
                if ((flags & 3) == 2 && (composerImpl = (f0.p_2) composer).B()) {
                    composerImpl.R();
                } else {
                    String title = K7.n.F(composer, 2131952110);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                break;
            case 1:
                f0.l_2 composer2 = (f0.l_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl2;
                if ((flags2 & 3) == 2 && (composerImpl2 = (f0.p_2) composer2).B()) {
                    composerImpl2.R();
                } else {
                    // The content description is the literal "Back"; it does not come from
                    // resources like the titles do.
                    Y0_2.b(p4.b_2.w(), "Back", null, 0L, composer2, 48, 12);
                }
                break;
            case 2:
                f0.l_2 composer3 = (f0.l_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl3;
                if ((flags3 & 3) == 2 && (composerImpl3 = (f0.p_2) composer3).B()) {
                    composerImpl3.R();
                } else {
                    String title = K7.n.F(composer3, 2131952117);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                break;
            case 3:
                f0.l_2 composer4 = (f0.l_2) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl4;
                if ((flags4 & 3) == 2 && (composerImpl4 = (f0.p_2) composer4).B()) {
                    composerImpl4.R();
                } else {
                    String title = K7.n.F(composer4, 2131952162);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                break;
            case 4:
                f0.l_2 composer5 = (f0.l_2) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl5;
                if ((flags5 & 3) == 2 && (composerImpl5 = (f0.p_2) composer5).B()) {
                    composerImpl5.R();
                } else {
                    String title = K7.n.F(composer5, 2131952192);
                    // Unlike the other titles, this one passes e1.x_2.t as the sixth argument, and
                    // its two int masks differ from the plain ones.
                    C4_2.b(title, null, 0L, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1572864, 0, 262078);
                }
                break;
            case 5:
                f0.l_2 composer6 = (f0.l_2) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl6;
                if ((flags6 & 3) == 2 && (composerImpl6 = (f0.p_2) composer6).B()) {
                    composerImpl6.R();
                } else {
                    // The content description is the literal "More Options", written directly in
                    // code.
                    Y0_2.b(K7.n.C(), "More Options", null, 0L, composer6, 48, 12);
                }
                break;
            case 6:
                f0.l_2 composer7 = (f0.l_2) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl7;
                if ((flags7 & 3) == 2 && (composerImpl7 = (f0.p_2) composer7).B()) {
                    composerImpl7.R();
                } else {
                    String title = K7.n.F(composer7, 2131952156);
                    long color = ColorPalette.titleTextColor;
                    b1_2 provider = M4_2.a;
                    // Only this title sets a color and reads a text style from the composer
                    // through M4_2.a, so its masks differ from the plain titles.
                    C4_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((L4_2) ((f0.p_2) composer7).k(provider)).k, composer7, 384, 0, 131066);
                }
                break;
            // Handles index 7 and any other value not matched above.
            default:
                f0.l_2 composer8 = (f0.l_2) composerArg;
                int flags8 = ((Number) changedArg).intValue();
                f0.p_2 composerImpl8;
                if ((flags8 & 3) == 2 && (composerImpl8 = (f0.p_2) composer8).B()) {
                    composerImpl8.R();
                } else {
                    String title = K7.n.F(composer8, 2131952084);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                break;
        }
        // Returns unit whichever case ran.
        return n7.C_2.a;
    }
}
