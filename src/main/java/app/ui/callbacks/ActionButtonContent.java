/*
 * Supplies fixed pieces of composable button and title content as shared singleton instances, each
 * picking its drawing code by the variant number it was built with. Every branch of invoke follows
 * the same pattern: it casts the first argument to the Composer and checks the changed flags to
 * decide whether the group can be skipped. If it cannot be skipped, the branch emits one element,
 * either a delete icon through Y0_2.a or a localized text through C4_2.b. The instances hold no
 * mutable state, so one of them can be reused by any number of compositions.
 */
package app.ui.callbacks;

import com.pellafen.R;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui3.C4_2;
import app.ui3.Y0_2;

import androidx.compose.runtime.Composer;
import app.share.ui.ShareScreens;
import app.theme.ColorPalette;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * DELETE_ICON and DELETE_ICON_ALT emit the same icon; only their variant numbers differ, which
     * keeps them distinct objects.
     */
    public static final ActionButtonContent DELETE_ICON = new ActionButtonContent(0);
    public static final ActionButtonContent DELETE_ICON_ALT = new ActionButtonContent(1);
    /**
     * PRIMARY_TITLE and PRIMARY_TITLE_ALT draw the same title in primaryColor, and ACCENT_TITLE
     * and ACCENT_TITLE_ALT the same accent title in accentColor.
     */
    public static final ActionButtonContent PRIMARY_TITLE = new ActionButtonContent(2);
    public static final ActionButtonContent ACCENT_TITLE = new ActionButtonContent(3);
    public static final ActionButtonContent PRIMARY_TITLE_ALT = new ActionButtonContent(4);
    public static final ActionButtonContent ACCENT_TITLE_ALT = new ActionButtonContent(5);
    /**
     * SMALL_LABEL lands in the default branch of invoke, as does any variant above 5 or below 0.
     */
    public static final ActionButtonContent SMALL_LABEL = new ActionButtonContent(6);
    /**
     * Set once at construction and never changed; it alone selects the branch of invoke.
     */
    public final int variant;

    public ActionButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case returns Unit.INSTANCE, whether it drew or skipped.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, nothing is emitted and the composer jumps to the end of the group. Any
                // other flag value, for example 0, forces the content to be drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Loads the ic_delete drawable through the composer, then hands it to Y0_2.a
                    // with the description "Delete" and accentColor; the trailing numbers are
                    // passed as they stand.
                    Y0_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0), "Delete", null, ColorPalette.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                Composer composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Y0_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer2, 0), "Delete", null, ColorPalette.accentColor, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                Composer composerImpl3;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Passes the localized groceries_sheet_title string in primaryColor, with 0.5
                    // sp in the eighth argument and 24 sp in the eleventh, the slot that the
                    // default branch fills with its lineHeight.
                    C4_2.b(ShareScreens.getLocalizedString(composer3, R.string.groceries_sheet_title), null, ColorPalette.primaryColor, 0L, null, null, null, TextUnitKt.getSp(0.5), null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, composer3, 100663680, 48, 259834);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                Composer composerImpl4;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl4 = (Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // Identical to the primary title call except for the
                    // groceries_sheet_title_accent string and accentColor.
                    C4_2.b(ShareScreens.getLocalizedString(composer4, R.string.groceries_sheet_title_accent), null, ColorPalette.accentColor, 0L, null, null, null, TextUnitKt.getSp(0.5), null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, composer4, 100663680, 48, 259834);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                Composer composerImpl5;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl5 = (Composer) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    C4_2.b(ShareScreens.getLocalizedString(composer5, R.string.groceries_sheet_title), null, ColorPalette.primaryColor, 0L, null, null, null, TextUnitKt.getSp(0.5), null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, composer5, 100663680, 48, 259834);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                Composer composerImpl6;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl6 = (Composer) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    C4_2.b(ShareScreens.getLocalizedString(composer6, R.string.groceries_sheet_title_accent), null, ColorPalette.accentColor, 0L, null, null, null, TextUnitKt.getSp(0.5), null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, composer6, 100663680, 48, 259834);
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composerArg;
                Composer composerImpl7;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl7 = (Composer) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    // The label is the localized editor_step_label string, drawn in labelColor at
                    // 14 sp with 20 sp in the line-height slot.
                    String localizedString = ShareScreens.getLocalizedString(composer7, R.string.editor_step_label);
                    long lineHeight = TextUnitKt.getSp(20);
                    // The font style of TypographyDefaults.typography.label, which sets none.
                    FontStyle weight = null;
                    long fontSize = TextUnitKt.getSp(14);
                    C4_2.b(localizedString, null, ColorPalette.labelColor, fontSize, weight, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer7, 24960, 48, 260042);
                }
                return Unit.INSTANCE;
        }
    }
}
