/*
 * Supplies eight small composable bodies used as screen titles and icons: text titles read from
 * string resources, one styled label, and two icons, a back arrow and a vertical more-options
 * mark. Each shared instance fixes an index at creation, and invoke() switches on it to pick what
 * to draw with the given composer. Apart from that index the instances hold no state, so one
 * object can be wrapped and reused by several screens, as CommonComposablesA and
 * CommonComposablesB do.
 */
package app.groceries;

import com.pellafen.R;
import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;
import app.ui3.Y0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.theme.ColorPalette;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Indices 0 to 7 match the switch cases in invoke(); an index outside that range falls to the
     * default case and draws the add-items title, the same as titleSeven.
     */
    public static final ScreenLambda titleOne = new ScreenLambda(0);
    public static final ScreenLambda backIcon = new ScreenLambda(1);
    public static final ScreenLambda titleTwo = new ScreenLambda(2);
    public static final ScreenLambda titleThree = new ScreenLambda(3);
    public static final ScreenLambda titleFour = new ScreenLambda(4);
    public static final ScreenLambda moreOptionsIcon = new ScreenLambda(5);
    public static final ScreenLambda titleSix = new ScreenLambda(6);
    public static final ScreenLambda titleSeven = new ScreenLambda(7);

    /**
     * Read on every invoke(); it is final, so an instance always draws the same item.
     */
    public final int index;

    public ScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case first checks (flags & 3) == 2 together with getSkipping(); when both hold,
        // skipToGroupEnd() is called and nothing is emitted. For example, flags 6 gives 6 & 3 = 2
        // and may skip, while flags 3 gives 3 and always emits.
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The changed value must be a Number; null or any other type throws before
                // anything is drawn.
                int flags = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl;
                if ((flags & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The text is resolved from resources through the composer each time this body
                    // runs, so the title follows the resources current at composition.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.rating_title, composer, 0);
                    // Only the title and the composer carry values; the other arguments are zeros
                    // or nulls, and the trailing 262142 is the same value the edit-item, recipes
                    // and add-items titles pass, so those four titles differ only in their text.
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl2;
                if ((flags2 & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The arrow image and the text "Back" go to Y0_2.b with the same trailing
                    // numbers (48, 12) as case 5, so the two icons are built the same way apart
                    // from image and text.
                    Y0_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer2, 48, 12);
                }
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl3;
                if ((flags3 & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The same plain title call as case 0; only the string resource differs.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.groceries_title_edit_item, composer3, 0);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl4;
                if ((flags4 & 3) == 2 && (composerImpl4 = (androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // Again the plain title call; only the recipes string resource differs.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.groceries_title_recipes, composer4, 0);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl5;
                if ((flags5 & 3) == 2 && (composerImpl5 = (androidx.compose.runtime.Composer) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.groceries_title_sort, composer5, 0);
                    // Unlike the other titles, this one passes androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() as the sixth argument, and
                    // its two int masks differ from the plain ones.
                    C4_2.b(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1572864, 0, 262078);
                }
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl6;
                if ((flags6 & 3) == 2 && (composerImpl6 = (androidx.compose.runtime.Composer) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    // Takes the icon from the filled set, not the auto-mirrored one, so unlike the
                    // back arrow it is not flipped in right-to-left layouts.
                    Y0_2.b(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), "More Options", null, 0L, composer6, 48, 12);
                }
                break;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl7;
                if ((flags7 & 3) == 2 && (composerImpl7 = (androidx.compose.runtime.Composer) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    // The uncheck-all label takes its color from ColorPalette.titleTextColor, a
                    // shared static value, so changing that value changes this label too.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.groceries_uncheck_all, composer7, 0);
                    long color = ColorPalette.titleTextColor;
                    // This is only the composition local key; the Typography itself is read from
                    // the composer by consume() in the call below, so a theme provided higher in
                    // the tree decides the bodyMedium style.
                    androidx.compose.runtime.ProvidableCompositionLocal provider = androidx.compose.material3.TypographyKt.getLocalTypography();
                    // Only this title sets a color and reads a text style from the composer
                    // through androidx.compose.material3.TypographyKt.getLocalTypography(), so its masks differ from the plain titles.
                    C4_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer7.consume(provider)).getBodyMedium(), composer7, 384, 0, 131066);
                }
                break;
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                int flags8 = ((Number) changedArg).intValue();
                androidx.compose.runtime.Composer composerImpl8;
                if ((flags8 & 3) == 2 && (composerImpl8 = (androidx.compose.runtime.Composer) composer8).getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    // Reached for index 7 and for any index the cases above do not list.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.groceries_title_add_items, composer8, 0);
                    C4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                break;
        }
        // Every branch, whether it skipped or drew, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
