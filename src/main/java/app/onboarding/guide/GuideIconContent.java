/*
 * Draws the icon for one guide in Jetpack Compose: each instance is a two-argument function that
 * receives the current Composer and an int of change flags. The instance's id picks one of seven
 * branches. Six branches draw a drawable resource, and one draws an emoji with the titleLarge
 * style of the current Typography. The seven shared instances cover ids 0 through 6, and
 * GuideComposables wraps them.
 */
package app.onboarding.guide;

import kotlin.Unit;
import androidx.compose.material3.Typography;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;

import app.ui3.C4_2;
import app.ui3.M4_2;
import app.ui3.Y0_2;



import androidx.compose.ui.Modifier;

import com.pellafen.R;

import y0.n;

public final class GuideIconContent implements Function2 {
    /**
     * Ids follow declaration order, 0 to 6. The switch in invoke depends on this mapping, so
     * renumbering a constant changes which icon its guide shows.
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

    /**
     * The constructor accepts any int. Any id outside 0 to 5 falls to the switch's default branch
     * and draws the pinterest drawable, so a bad id is never rejected.
     */
    public GuideIconContent(int id) {
        this.id = id;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and getSkipping() returns
                // true; then skipToGroupEnd() is called instead. Example: 6 & 3 is 2, so a flag of 6 reaches
                // the getSkipping() check, while 5 & 3 is 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // painterResource loads the drawable through the composer. The second argument
                    // of Image is the content description that accessibility services read. This
                    // branch passes 152 to c_2.k, while the other Image branches pass 60 or 40.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.guide_4, composer, 0), "Shortcuts", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 152), null, null, 0.0f, null, composer, 432, 120);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Unlike the image branches, this one reads composer.consume(M4_2.a), casts the
                // result to Typography and passes its titleLarge style. The emoji therefore
                // follows the Typography supplied to the composition at that point.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // The computer guide renders an emoji through C4_2.b rather than a drawable,
                    // sized with TextUnitKt.getSp(40).
                    C4_2.b("💻", null, 0L, TextUnitKt.getSp(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer2).consume(M4_2.a)).getTitleLarge(), composer2, 24582, 0, 131054);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // This is the only branch that passes 60 to c_2.k. Every other logo branch,
                    // whether it uses Image or Y0_2.a, passes 40.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_instagram, composer3, 0), "Instagram", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 60), null, null, 0.0f, null, composer3, 432, 120);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_tiktok, composer4, 0), "TikTok", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 40), null, null, 0.0f, null, composer4, 432, 120);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    // YouTube and Facebook go through Y0_2.a with n.h, unlike the other drawables,
                    // which use Image.
                    Y0_2.a(PainterResources_androidKt.painterResource(R.drawable.logo_youtube, composer5, 0), "YouTube", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 40), n.h, composer5, 3504, 0);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    // This call has the same shape as case 4 and differs only in the drawable and
                    // the description string.
                    Y0_2.a(PainterResources_androidKt.painterResource(R.drawable.logo_facebook, composer6, 0), "Facebook", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 40), n.h, composer6, 3504, 0);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch is reached by id 6 and by any other id not matched by the cases above.
            default:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.guide_pinterest, composer7, 0), "Pinterest", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 40), null, null, 0.0f, null, composer7, 432, 120);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
