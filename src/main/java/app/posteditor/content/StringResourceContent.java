/*
 * Draws a small unit label as the body of a composable lambda that receives a Composer and an
 * integer: kcal for kind 0 and grams for every other kind. Each call first decides whether the
 * group may be skipped. If not, it resolves the string resource through the composer and passes
 * it, with fixed styling, to app.ui3.C4_2.b. The five shared instances cover kinds 0 to 4 and are
 * the ones wrapped by QuadComposableCache and SingleComposableCache.
 */
package app.postEditor.content;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.theme.ColorPalette;



public final class StringResourceContent implements Function2 {
    public static final StringResourceContent ZERO = new StringResourceContent(0);
    public static final StringResourceContent ONE = new StringResourceContent(1);
    public static final StringResourceContent TWO = new StringResourceContent(2);
    public static final StringResourceContent THREE = new StringResourceContent(3);
    public static final StringResourceContent FOUR = new StringResourceContent(4);
    /**
     * Only 0 draws the kcal text. 1, 2, 3, 4 and any other value draw the gram text, so instances
     * TWO to FOUR render exactly like ONE.
     */
    public final int kind;

    public StringResourceContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read only by case 3 and the default, which clear it when the low two bits are not 2. As
        // a local it starts true on every call, so nothing carries over between invocations.
        boolean z = true;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Nothing to draw when the group can be skipped
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    // Skipping needs both conditions: the low two bits of the second argument
                    // equal 2 (6 & 3 = 2 may skip, 7 & 3 = 3 always draws), and getSkipping() returns true.
                    // skipToGroupEnd() runs before the early return.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The font style of the app's label style (TypographyDefaults.typography.label),
                // which sets none, so the text's default applies.
                Object fontWeight = null;
                long fontSize = TextUnitKt.getSp(14);
                // Only the resource id varies between branches. Colour, weight, size 14 and the
                // getSp(20) line height are identical everywhere, so a style change must be made in all five
                // branches.
                app.ui3.C4_2.b(StringResources_androidKt.stringResource(R.string.nutrition_kcal_unit, composer, 0), null, ColorPalette.i, fontSize, fontWeight, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer, 24960, 48, 260042);
                Unit unit = Unit.INSTANCE;
                // Every path, drawn or skipped, returns Unit.INSTANCE.
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip rule as case 0, written inline.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Object fontWeight2 = null;
                long fontSize2 = TextUnitKt.getSp(14);
                app.ui3.C4_2.b(StringResources_androidKt.stringResource(R.string.nutrition_gram_unit, composer2, 0), null, ColorPalette.i, fontSize2, fontWeight2, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer2, 24960, 48, 260042);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Object fontWeight3 = null;
                long fontSize3 = TextUnitKt.getSp(14);
                app.ui3.C4_2.b(StringResources_androidKt.stringResource(R.string.nutrition_gram_unit, composer3, 0), null, ColorPalette.i, fontSize3, fontWeight3, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer3, 24960, 48, 260042);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                Composer composer4 = (Composer) obj;
                // Equivalent to the direct test in cases 0 to 2: z stays true only when the bits
                // equal 2. For example 10 & 3 = 2 keeps it true, while 9 & 3 = 1 clears it.
                if ((((Number) obj2).intValue() & 3) != 2) {
                    z = false;
                }
                if (z) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Object fontWeight4 = null;
                long fontSize4 = TextUnitKt.getSp(14);
                app.ui3.C4_2.b(StringResources_androidKt.stringResource(R.string.nutrition_gram_unit, composer4, 0), null, ColorPalette.i, fontSize4, fontWeight4, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer4, 24960, 48, 260042);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // Reached by kind 4 and by any kind outside 0 to 3; behaves exactly like case 3.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2) {
                    z = false;
                }
                if (z) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Object fontWeight5 = null;
                long fontSize5 = TextUnitKt.getSp(14);
                app.ui3.C4_2.b(StringResources_androidKt.stringResource(R.string.nutrition_gram_unit, composer5, 0), null, ColorPalette.i, fontSize5, fontWeight5, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer5, 24960, 48, 260042);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
        }
    }
}
