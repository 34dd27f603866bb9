package app.cookbook.ui;

import app.ui3.Y0_2;
import icons.AppIcons;
import app.ui4.ComposeScreens;
import app.ui.util.UiHelpers;

/**
 * One class draws three icons. kind 0 gives the logo image, 1 the close icon, and any other value
 * the back arrow.
 */
public final class NavIconContent implements C7.d_2 {
    /**
     * These kind numbers must match the switch cases in invoke.
     */
    public static final NavIconContent backIcon = new NavIconContent(2);
    public static final NavIconContent closeIcon = new NavIconContent(1);
    public static final NavIconContent logoIcon = new NavIconContent(0);
    public final int kind;

    public NavIconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by case 1 and default. Each assigns it before use.
        f0.l_2 composer;
        switch (this.kind) {
            case 0:
                f0.l_2 composer2 = (f0.l_2) obj;
                // Nothing changed and the composer may skip: leave the group as it is
                if ((((Number) obj2).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer2;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                UiHelpers.ClickableImage(ComposeScreens.rememberResourcePainter(2131231212, 0, composer2), "Acme Logo", androidx.compose.foundation.layout.c_2.k(r0.o_2.a, 80), null, null, 0.0f, composer2, 432, 120);
                break;
            case 1:
                composer = (f0.l_2) obj;
                // Same mask test as case 0. A value such as 6 matches, but 7 does not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    f0.p_2 composerImpl2 = (f0.p_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.R();
                        break;
                    }
                }
                Y0_2.b(AppIcons.getCloseIcon(), "Close", null, 0L, composer, 48, 12);
                break;
            // Also catches any kind other than 0 or 1, so an unknown kind draws the back arrow.
            default:
                composer = (f0.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    f0.p_2 composerImpl3 = (f0.p_2) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        break;
                    }
                }
                Y0_2.b(ComposeScreens.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                break;
        }
        return n7.C_2.a;
    }
}
