package app.onboarding.guide;

import Y2.h_2;

import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.modifier.o_2;

import app.ui.util.g_2;

import y0.n;

/**
 * One two-argument callback class shared by all guide icons; the id given at construction picks
 * the branch that invoke runs.
 */
public final class GuideIconContent implements kotlin.jvm.functions.Function2 {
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
     * obj must be an androidx.compose.runtime.Composer and obj2 a Number, or the casts throw ClassCastException. Every branch
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and B() returns
                // true; then R() is called instead. Example: 6 & 3 is 2, so a flag of 6 reaches
                // the B() check, while 5 & 3 is 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The shortcuts illustration passes 152 to c_2.k, where the instagram logo
                    // passes 60 and the others pass 40.
                    g_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.guide_4, composer, 0), "Shortcuts", androidx.compose.foundation.layout.c_2.k(o_2.a, 152), null, null, 0.0f, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The computer guide renders an emoji through C4_2.b rather than a drawable,
                    // sized with androidx.compose.ui.unit.TextUnitKt.getSp(40).
                    C4_2.b("💻", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).g, composer2, 24582, 0, 131054);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    g_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.logo_instagram, composer3, 0), "Instagram", androidx.compose.foundation.layout.c_2.k(o_2.a, 60), null, null, 0.0f, composer3, 432, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    g_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.logo_tiktok, composer4, 0), "TikTok", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), null, null, 0.0f, composer4, 432, 120);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // YouTube and Facebook go through Y0_2.a with n.h, unlike the other drawables,
                    // which use g_2.b.
                    Y0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.logo_youtube, composer5, 0), "YouTube", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), n.h, composer5, 3504, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Y0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.logo_facebook, composer6, 0), "Facebook", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), n.h, composer6, 3504, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    g_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.guide_pinterest, composer7, 0), "Pinterest", androidx.compose.foundation.layout.c_2.k(o_2.a, 40), null, null, 0.0f, composer7, 432, 120);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
