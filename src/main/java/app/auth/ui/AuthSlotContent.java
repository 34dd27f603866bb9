/*
 * Renders small fixed pieces of auth UI through one Function2 whose invoke receives the Composer
 * and the changed flags. The variant chosen at construction picks the piece. Eight shared
 * constants cover variants 0 to 7, and AuthComposables wraps them as composable lambdas. Every
 * branch first decides whether it may skip; it then either draws content from drawable or string
 * resources or calls skipToGroupEnd. Variant 5 reads AuthComposables.titledDialog back, so the two
 * classes depend on each other only at composition time.
 */
package app.auth.ui;

import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import com.pellafen.R;
import app.theme.ColorPalette;
import app.theme.ThemeDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

public final class AuthSlotContent implements kotlin.jvm.functions.Function2 {
    /**
     * One constant per variant. Variants 1 and 2 draw the same try-again label, and variants 6 and
     * 7 draw the same close label, so swapping either pair changes nothing on screen.
     */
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
     * Any int is accepted. Values outside 0 to 6 reach the default branch and render the close
     * label exactly as variant 7 does.
     */
    public AuthSlotContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        String text;
        switch (this.variant) {
            case 0:
                // Worked example for the skip test used by every branch: for changed = 6, 6 & 3 is
                // 2, so the body is skipped only when getSkipping() is true. For changed = 0 or 5,
                // the low two bits are 0 or 1, so the body always runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Only skip when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Draws the ic_close drawable with the content description "Back", tinted with
                    // ColorPalette.iconTint. The painter is looked up through the same composer.
                    Y0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), "Back", null, ColorPalette.iconTint, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Renders the auth_action_try_again string with every styling argument left at
                    // its default value.
                    C4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_action_try_again, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    C4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_action_try_again, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                // Variant 3 emits nothing. When it is not skipping, it returns at once, so the
                // slot stays empty either way.
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    return kotlin.Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The title comes from auth_sign_up_title, drawn in ColorPalette.textColor
                    // with the bodyMedium style. That style is consumed from LocalTypography
                    // through the composer, so it follows the current theme's typography.
                    text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_sign_up_title, composer5, 0);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer5;
                    C4_2.b(text, null, ColorPalette.textColor, 0L, null, null, null, 0L, null, 5, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer5, 384, 0, 130042);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Places AuthComposables.titledDialog inside ThemeDefaults.themedSurface. The
                    // static field is read here during composition rather than during this class's
                    // initialization.
                    ThemeDefaults.themedSurface(false, true, (kotlin.jvm.functions.Function2) AuthComposables.titledDialog, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Variant 6 and the default branch both render the auth_action_close string
                    // with default styling.
                    C4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_action_close, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    C4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_action_close, composer8, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
