package app.recipe.ui;

import androidx.compose.foundation.layout.c_2;
import app.ui.util.UiHelpers;

public final class ShareLogoComposable implements C7.d_2 {
    /**
     * Two shared, stateless instances: kind 0 draws the logo and kind 1 draws the close icon.
     */
    public static final ShareLogoComposable logoLambda = new ShareLogoComposable(0);
    public static final ShareLogoComposable closeLambda = new ShareLogoComposable(1);
    public final int kind;

    public ShareLogoComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        f0.l_2 c = (f0.l_2) composer;
        switch (this.kind) {
            case 0:
                int changedInt = ((Number) changed).intValue();
                // Nothing changed and the composer can skip: jump to the end of the group.
                if ((changedInt & 3) == 2 && ((f0.p_2) c).B()) {
                    ((f0.p_2) c).R();
                } else {
                    UiHelpers.ClickableImage(p4.b_2.E(2131231212, 0, c), "Panfolio Logo", c_2.k(r0.o_2.a, 80), null, null, 0.0f, c, 432, 120);
                }
                return n7.C_2.a;
            default:
                // Any kind other than 0 takes this branch, with the same skip check as the logo
                // branch.
                int changedInt2 = ((Number) changed).intValue();
                if ((changedInt2 & 3) == 2 && ((f0.p_2) c).B()) {
                    ((f0.p_2) c).R();
                } else {
                    // Draws the close icon, labelled "Close" for accessibility.
                    app.ui3.Y0_2.b(E7.a_2.B(), "Close", null, 0L, c, 48, 12);
                }
                return n7.C_2.a;
        }
    }
}
