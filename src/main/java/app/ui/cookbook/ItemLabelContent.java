/*
 * Supplies the label of one selectable item. It resolves a string resource and picks the selected
 * or the unselected palette colour by comparing a shared MutableIntState with the item's position.
 * It then hands both to C4_2.b, along with a 13 sp, medium-weight, body-medium style. The three
 * kinds run identical code, so the kind does not change the output. The state is read during
 * composition, so Compose composes the label again when the selection changes.
 */
package app.ui.cookbook;

import kotlin.Unit;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import app.ui3.C4_2;
import app.ui3.M4_2;


import app.theme.ColorPalette;



public final class ItemLabelContent implements Function2 {
    /**
     * Branch selector, and 0, 1 or any other value all produce the same label.
     */
    public final int kind;
    public final int itemValue;
    public final int itemIndex;
    /**
     * ItemListContent passes the same object to every label and every ItemSelectAction of one
     * list, so setting it to one position recolours all those labels.
     */
    public final MutableIntState state;

    /**
     * itemValue is the string resource of the label. itemIndex is compared against the state
     * to choose the colour.
     */
    public ItemLabelContent(int i, int i2, MutableIntState state, int i3) {
        // The kind is the last constructor parameter but is stored first, and the resource and the
        // position come before the state.
        this.kind = i3;
        this.itemValue = i;
        this.itemIndex = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a Number or the cast fails, and only its low two
                // bits are tested here.
                int intValue = ((Number) obj2).intValue();
                // Text is emitted unless the low two bits equal 2 and the composer is skipping; in
                // that case only skipToGroupEnd() runs.
                if ((intValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The id is looked up through the composer on each run, so this object never
                    // holds the resolved text.
                    String localizedString = StringResources_androidKt.stringResource(this.itemValue, composer, 0);
                    Modifier paddingModifier = androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j = ColorPalette.selectedLabelColor;
                    // The selected colour is used only when the state equals itemIndex. Any other value,
                    // including one outside the list, gets the unselected colour.
                    long j2 = ((MutableIntState) this.state).getIntValue() == this.itemIndex ? j : ColorPalette.unselectedLabelColor;
                    // The size is in sp, a scaled unit, so it follows the user's font scale.
                    long fontSize = TextUnitKt.getSp(13);
                    // LocalTypography is read from the composer, so the style comes from the
                    // nearest provider of that local, and only bodyMedium is used.
                    TextStyle textStyle = ((Typography) ((Composer) composer).consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // The 1 given before the style and the three trailing ints are the same in all
                    // three branches, which differ only in their local names.
                    C4_2.b(localizedString, paddingModifier, j2, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 1597488, 24576, 114600);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to kind 0, so an edit to one branch must be repeated in the other two to
            // keep every list's labels alike.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    String localizedString2 = StringResources_androidKt.stringResource(this.itemValue, composer2, 0);
                    Modifier paddingModifier2 = androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j3 = ColorPalette.selectedLabelColor;
                    long j4 = ((MutableIntState) this.state).getIntValue() == this.itemIndex ? j3 : ColorPalette.unselectedLabelColor;
                    long fontSize2 = TextUnitKt.getSp(13);
                    TextStyle textStyle2 = ((Typography) ((Composer) composer2).consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    FontWeight weight2 = FontWeight.Companion.getMedium();
                    C4_2.b(localizedString2, paddingModifier2, j4, fontSize2, null, weight2, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composer2, 1597488, 24576, 114600);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, including the kind 2 that the default branch
            // of ItemListContent creates.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    String localizedString3 = StringResources_androidKt.stringResource(this.itemValue, composer3, 0);
                    Modifier paddingModifier3 = androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j5 = ColorPalette.selectedLabelColor;
                    long j6 = ((MutableIntState) this.state).getIntValue() == this.itemIndex ? j5 : ColorPalette.unselectedLabelColor;
                    long fontSize3 = TextUnitKt.getSp(13);
                    TextStyle textStyle3 = ((Typography) ((Composer) composer3).consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    FontWeight weight3 = FontWeight.Companion.getMedium();
                    C4_2.b(localizedString3, paddingModifier3, j6, fontSize3, null, weight3, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle3, composer3, 1597488, 24576, 114600);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
