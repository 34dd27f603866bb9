package app.ui.cookbook;

import app.ui3.C4_2;
import androidx.compose.material3.Typography;
import app.ui3.M4_2;

import androidx.compose.ui.text.TextStyle;

import app.theme.ColorPalette;

import androidx.compose.ui.text.font.FontWeight;

import f0.a0_2;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import app.modifier.r_2;

/**
 * All three kinds render identical text; kind only keeps the instances distinct.
 */
public final class ItemLabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int itemValue;
    public final int itemIndex;
    public final a0_2 state;

    /**
     * itemValue goes to K7.n.F to obtain the label string. itemIndex is compared against the state
     * to choose the colour.
     */
    public ItemLabelContent(int i, int i2, a0_2 state, int i3) {
        this.kind = i3;
        this.itemValue = i;
        this.itemIndex = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Text is emitted unless the low two bits equal 2 and B() holds; in that case only
                // R() runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    String localizedString = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.itemValue, composer, 0);
                    r_2 paddingModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j = ColorPalette.selectedLabelColor;
                    // The selected colour is used only when b() equals itemIndex. Any other value,
                    // including one outside the list, gets the unselected colour.
                    long j2 = ((androidx.compose.runtime.MutableIntState) this.state).b() == this.itemIndex ? j : ColorPalette.unselectedLabelColor;
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).k;
                    androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.s;
                    // The trailing int arguments are identical in all three branches; change them
                    // together with the argument list.
                    C4_2.b(localizedString, paddingModifier, j2, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 1597488, 24576, 114600);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    String localizedString2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.itemValue, composer2, 0);
                    r_2 paddingModifier2 = androidx.compose.foundation.layout.b_2.n(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j3 = ColorPalette.selectedLabelColor;
                    long j4 = ((androidx.compose.runtime.MutableIntState) this.state).b() == this.itemIndex ? j3 : ColorPalette.unselectedLabelColor;
                    long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).k;
                    androidx.compose.ui.text.font.FontWeight weight2 = androidx.compose.ui.text.font.FontWeight.s;
                    C4_2.b(localizedString2, paddingModifier2, j4, fontSize2, null, weight2, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composer2, 1597488, 24576, 114600);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    String localizedString3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.itemValue, composer3, 0);
                    r_2 paddingModifier3 = androidx.compose.foundation.layout.b_2.n(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j5 = ColorPalette.selectedLabelColor;
                    long j6 = ((androidx.compose.runtime.MutableIntState) this.state).b() == this.itemIndex ? j5 : ColorPalette.unselectedLabelColor;
                    long fontSize3 = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    androidx.compose.ui.text.TextStyle textStyle3 = ((androidx.compose.material3.Typography) composer3.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).k;
                    androidx.compose.ui.text.font.FontWeight weight3 = androidx.compose.ui.text.font.FontWeight.s;
                    C4_2.b(localizedString3, paddingModifier3, j6, fontSize3, null, weight3, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle3, composer3, 1597488, 24576, 114600);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
