package app.ui.cookbook;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;

import app.text.N_2;

import app.theme.ColorPalette;

import e1.x_2;

import f0.a0_2;
import f0.g0_2;

import n7.C_2;

import app.modifier.r_2;

/**
 * All three kinds render identical text; kind only keeps the instances distinct.
 */
public final class ItemLabelContent implements C7.d_2 {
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
                f0.l_2 composer = (f0.l_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Text is emitted unless the low two bits equal 2 and B() holds; in that case only
                // R() runs.
                if ((intValue & 3) != 2 || !((f0.p_2) composer).B()) {
                    String localizedString = K7.n.F(composer, this.itemValue);
                    r_2 paddingModifier = androidx.compose.foundation.layout.b_2.n(r0.o_2.a, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j = ColorPalette.selectedLabelColor;
                    // The selected colour is used only when b() equals itemIndex. Any other value,
                    // including one outside the list, gets the unselected colour.
                    long j2 = ((g0_2) this.state).b() == this.itemIndex ? j : ColorPalette.unselectedLabelColor;
                    long fontSize = Y2.h_2.U(13);
                    N_2 textStyle = ((L4_2) ((f0.p_2) composer).k(M4_2.a)).k;
                    x_2 weight = x_2.s;
                    // The trailing int arguments are identical in all three branches; change them
                    // together with the argument list.
                    C4_2.b(localizedString, paddingModifier, j2, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 1597488, 24576, 114600);
                } else {
                    ((f0.p_2) composer).R();
                }
                return C_2.a;
            case 1:
                f0.l_2 composer2 = (f0.l_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((f0.p_2) composer2).B()) {
                    String localizedString2 = K7.n.F(composer2, this.itemValue);
                    r_2 paddingModifier2 = androidx.compose.foundation.layout.b_2.n(r0.o_2.a, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j3 = ColorPalette.selectedLabelColor;
                    long j4 = ((g0_2) this.state).b() == this.itemIndex ? j3 : ColorPalette.unselectedLabelColor;
                    long fontSize2 = Y2.h_2.U(13);
                    N_2 textStyle2 = ((L4_2) ((f0.p_2) composer2).k(M4_2.a)).k;
                    x_2 weight2 = x_2.s;
                    C4_2.b(localizedString2, paddingModifier2, j4, fontSize2, null, weight2, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composer2, 1597488, 24576, 114600);
                } else {
                    ((f0.p_2) composer2).R();
                }
                return C_2.a;
            default:
                f0.l_2 composer3 = (f0.l_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((f0.p_2) composer3).B()) {
                    String localizedString3 = K7.n.F(composer3, this.itemValue);
                    r_2 paddingModifier3 = androidx.compose.foundation.layout.b_2.n(r0.o_2.a, 0.0f, 0.0f, 0.0f, 4, 7);
                    long j5 = ColorPalette.selectedLabelColor;
                    long j6 = ((g0_2) this.state).b() == this.itemIndex ? j5 : ColorPalette.unselectedLabelColor;
                    long fontSize3 = Y2.h_2.U(13);
                    N_2 textStyle3 = ((L4_2) ((f0.p_2) composer3).k(M4_2.a)).k;
                    x_2 weight3 = x_2.s;
                    C4_2.b(localizedString3, paddingModifier3, j6, fontSize3, null, weight3, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle3, composer3, 1597488, 24576, 114600);
                } else {
                    ((f0.p_2) composer3).R();
                }
                return C_2.a;
        }
    }
}
