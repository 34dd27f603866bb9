/*
 * Compose body with two shared instances chosen by kind. Kind 0 draws the logo_wordmark drawable
 * as an Image with a content description. Any other kind calls app.ui3.Y0_2.b with the filled
 * close icon and the text "Close". Each branch reads changed as a Number and applies the same skip
 * test before drawing.
 */
package app.recipe.ui;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class ShareLogoComposable implements Function2 {
    public static final ShareLogoComposable logoLambda = new ShareLogoComposable(0);
    /**
     * Both instances are built once, at class load, and ShareComposableSingletons wraps them.
     */
    public static final ShareLogoComposable closeLambda = new ShareLogoComposable(1);
    public final int kind;

    public ShareLogoComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                // For changed 6, 6 & 3 is 2, so a skipping composer jumps past the image; changed
                // 5 gives 1, and the image is always drawn.
                int changedInt = ((Number) changed).intValue();
                // Nothing changed and the composer can skip: jump to the end of the group.
                if ((changedInt & 3) == 2 && ((Composer) c).getSkipping()) {
                    ((Composer) c).skipToGroupEnd();
                } else {
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_wordmark, c, 0), "Panfolio Logo", c_2.k(Modifier.Companion, 80), null, null, 0.0f, null, c, 432, 120);
                }
                return Unit.INSTANCE;
            default:
                int changedInt2 = ((Number) changed).intValue();
                // The skip test matches kind 0, so changed 6 with a skipping composer also leaves
                // out the icon.
                if ((changedInt2 & 3) == 2 && ((Composer) c).getSkipping()) {
                    ((Composer) c).skipToGroupEnd();
                } else {
                    app.ui3.Y0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, c, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
