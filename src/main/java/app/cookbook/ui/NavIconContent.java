/*
 * Draws one of three fixed header icons as a two-argument function of a Composer and changed
 * flags. Kind 0 draws a logo image from R.drawable.logo_wordmark, kind 1 the filled Close icon,
 * and any other kind a back arrow. The three shared instances cover those kinds. Each invoke first
 * lets an unchanged, skipping composer jump to the group end instead of drawing.
 */
package app.cookbook.ui;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui3.Y0_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.ui4.ComposeScreens;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class NavIconContent implements Function2 {
    public static final NavIconContent backIcon = new NavIconContent(2);
    public static final NavIconContent closeIcon = new NavIconContent(1);
    public static final NavIconContent logoIcon = new NavIconContent(0);
    /**
     * Picks the icon; every value other than 0 and 1 draws the back arrow.
     */
    public final int kind;

    public NavIconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Nothing changed and the composer may skip: leave the group as it is
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // The break leaves the switch, so nothing is emitted and Unit is still
                        // returned.
                        break;
                    }
                }
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_wordmark, composer2, 0), "Acme Logo", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 80), null, null, 0.0f, null, composer2, 432, 120);
                break;
            case 1:
                composer = (Composer) obj;
                // Same skip test as kind 0: it applies only when the low two bits of the flags
                // equal 2, as with flags 6, and getSkipping() is true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                Y0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 48, 12);
                break;
            default:
                composer = (Composer) obj;
                // Also the fallback for any unexpected kind, which draws the back arrow after the
                // same skip test.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                Y0_2.b(ComposeScreens.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }
}
