package app.ui.cookbook;

import app.ui3.e4_2;

import app.onboarding.StepLabelComposable;
import app.theme.ColorPalette;

import f0.a0_2;
import f0.g0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import n7.C_2;

import app.modifier.r_2;

import y0.G_2;

/**
 * Emits one e4_2.b entry per item, in list order. Kinds 0, 1 and 3 read Number items with
 * ItemLabelContent; kind 2 reads String items with StepLabelComposable.
 */
public final class ItemListContent implements C7.d_2 {
    public final int kind;
    public final List items;
    public final a0_2 selectionState;

    public ItemListContent(List list, a0_2 selectionState, int i) {
        this.kind = i;
        this.items = list;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f0.l_2 listContent = (f0.l_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Items are rendered unless the low two bits equal 2 and B() holds; then only R()
                // runs. An empty list emits nothing and still returns C_2.a.
                if ((intValue & 3) != 2 || !((f0.p_2) listContent).B()) {
                    Iterator it = this.items.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // The position counter starts at 0 and turns negative only after int
                        // overflow; in that case o7.n.l0() ends the loop.
                        if (i < 0) {
                            o7.n.l0();
                            throw null;
                        }
                        int value = ((Number) next).intValue();
                        a0_2 selectableItemSelectionState = this.selectionState;
                        // Only the item whose position equals b() is marked selected; if b()
                        // matches no position, none is.
                        boolean z = ((g0_2) selectableItemSelectionState).b() == i;
                        r_2 backgroundModifier = androidx.compose.foundation.a_2.b(r0.o_2.a, y0.n.g, G_2.a);
                        long j = y0.n.d;
                        long j2 = ColorPalette.tabColor;
                        f0.p_2 implComposer = (f0.p_2) listContent;
                        implComposer.X(1655264942);
                        // Kind 0 keys the cached action on the position alone; kinds 1 to 3 also
                        // check the state through g.
                        boolean changed = implComposer.e(i);
                        Object cached = implComposer.L();
                        // A new action is built only when the key changed or L() returns f0.k_2.a,
                        // and it is stored with i0; otherwise the earlier instance is reused.
                        if (changed || cached == f0.k_2.a) {
                            cached = new ItemSelectAction(i, selectableItemSelectionState, 0);
                            implComposer.i0(cached);
                        }
                        implComposer.p(false);
                        // The label gets the same value, position and state as the action, so the
                        // highlight and the click target refer to the same item.
                        e4_2.b(14180736, j2, j, implComposer, (Function0) cached, n0.i_2.d(489220389, new ItemLabelContent(value, i, selectableItemSelectionState, 0), implComposer), backgroundModifier, z, false);
                        i = i2;
                    }
                } else {
                    ((f0.p_2) listContent).R();
                }
                return C_2.a;
            case 1:
                f0.l_2 listContent2 = (f0.l_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((f0.p_2) listContent2).B()) {
                    Iterator it2 = this.items.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            o7.n.l0();
                            throw null;
                        }
                        int value2 = ((Number) next2).intValue();
                        a0_2 selectableItemSelectionState2 = this.selectionState;
                        boolean z2 = ((g0_2) selectableItemSelectionState2).b() == i3;
                        // Kind 1 uses y0.n.d for both the background modifier and the passed
                        // colour; the other kinds use y0.n.g for the background.
                        r0.o_2 modifierCompanion = r0.o_2.a;
                        long tabBackground = y0.n.d;
                        r_2 backgroundModifier2 = androidx.compose.foundation.a_2.b(modifierCompanion, tabBackground, G_2.a);
                        long j3 = ColorPalette.tabColor;
                        f0.p_2 implComposer2 = (f0.p_2) listContent2;
                        implComposer2.X(1693420844);
                        // The non-short-circuit | calls both g and e every time; || would skip e
                        // whenever g reports a change.
                        boolean stateChanged = implComposer2.g(selectableItemSelectionState2);
                        boolean changed2 = stateChanged | implComposer2.e(i3);
                        Object cached2 = implComposer2.L();
                        if (changed2 || cached2 == f0.k_2.a) {
                            cached2 = new ItemSelectAction(i3, selectableItemSelectionState2, 1);
                            implComposer2.i0(cached2);
                        }
                        implComposer2.p(false);
                        e4_2.b(14180736, j3, tabBackground, implComposer2, (Function0) cached2, n0.i_2.d(645755716, new ItemLabelContent(value2, i3, selectableItemSelectionState2, 1), implComposer2), backgroundModifier2, z2, false);
                        i3 = i4;
                    }
                } else {
                    ((f0.p_2) listContent2).R();
                }
                return C_2.a;
            case 2:
                f0.l_2 listContent3 = (f0.l_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((f0.p_2) listContent3).B()) {
                    Iterator it3 = this.items.iterator();
                    int i5 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            o7.n.l0();
                            throw null;
                        }
                        // Kind 2 expects String items; a Number item fails this cast.
                        String str = (String) next3;
                        a0_2 selectableItemSelectionState3 = this.selectionState;
                        boolean z3 = ((g0_2) selectableItemSelectionState3).b() == i5;
                        r_2 backgroundModifier3 = androidx.compose.foundation.a_2.b(r0.o_2.a, y0.n.g, G_2.a);
                        long j4 = y0.n.d;
                        long j5 = ColorPalette.tabColor;
                        f0.p_2 implComposer3 = (f0.p_2) listContent3;
                        implComposer3.X(-485403784);
                        boolean stateChanged2 = implComposer3.g(selectableItemSelectionState3);
                        boolean changed3 = stateChanged2 | implComposer3.e(i5);
                        Object cached3 = implComposer3.L();
                        if (changed3 || cached3 == f0.k_2.a) {
                            cached3 = new ItemSelectAction(i5, selectableItemSelectionState3, 2);
                            implComposer3.i0(cached3);
                        }
                        implComposer3.p(false);
                        // The position counter advances after the entry is emitted, so each action
                        // and label captures its own position.
                        e4_2.b(14180736, j5, j4, implComposer3, (Function0) cached3, n0.i_2.d(-1719739971, new StepLabelComposable(i5, str, selectableItemSelectionState3), implComposer3), backgroundModifier3, z3, false);
                        i5 = i6;
                    }
                } else {
                    ((f0.p_2) listContent3).R();
                }
                return C_2.a;
            default:
                f0.l_2 listContent4 = (f0.l_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((f0.p_2) listContent4).B()) {
                    Iterator it4 = this.items.iterator();
                    int i7 = 0;
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            o7.n.l0();
                            throw null;
                        }
                        int value3 = ((Number) next4).intValue();
                        a0_2 selectableItemSelectionState4 = this.selectionState;
                        boolean z4 = ((g0_2) selectableItemSelectionState4).b() == i7;
                        r_2 backgroundModifier4 = androidx.compose.foundation.a_2.b(r0.o_2.a, y0.n.g, G_2.a);
                        long j6 = y0.n.d;
                        long j7 = ColorPalette.tabColor;
                        f0.p_2 implComposer4 = (f0.p_2) listContent4;
                        implComposer4.X(-1167283596);
                        boolean stateChanged3 = implComposer4.g(selectableItemSelectionState4);
                        boolean changed4 = stateChanged3 | implComposer4.e(i7);
                        Object cached4 = implComposer4.L();
                        if (changed4 || cached4 == f0.k_2.a) {
                            cached4 = new ItemSelectAction(i7, selectableItemSelectionState4, 3);
                            implComposer4.i0(cached4);
                        }
                        implComposer4.p(false);
                        // Kind 3 builds its label with ItemLabelContent kind 2, which renders the
                        // same as the other label kinds.
                        e4_2.b(14180736, j7, j6, implComposer4, (Function0) cached4, n0.i_2.d(651588441, new ItemLabelContent(value3, i7, selectableItemSelectionState4, 2), implComposer4), backgroundModifier4, z4, false);
                        i7 = i8;
                    }
                } else {
                    ((f0.p_2) listContent4).R();
                }
                return C_2.a;
        }
    }
}
