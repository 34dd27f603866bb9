package app.ui.cookbook;

import app.ui3.e4_2;

import app.onboarding.StepLabelComposable;
import app.theme.ColorPalette;

import f0.a0_2;
import androidx.compose.runtime.MutableIntState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.modifier.r_2;

import y0.G_2;

/**
 * Emits one e4_2.b entry per item, in list order. Kinds 0, 1 and 3 read Number items with
 * ItemLabelContent; kind 2 reads String items with StepLabelComposable.
 */
public final class ItemListContent implements kotlin.jvm.functions.Function2 {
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
                androidx.compose.runtime.Composer listContent = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Items are rendered unless the low two bits equal 2 and B() holds; then only R()
                // runs. An empty list emits nothing and still returns kotlin.Unit.INSTANCE.
                if ((intValue & 3) != 2 || !listContent.getSkipping()) {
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
                        boolean z = ((androidx.compose.runtime.MutableIntState) selectableItemSelectionState).b() == i;
                        r_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, y0.n.g, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        long j = y0.n.d;
                        long j2 = ColorPalette.tabColor;
                        androidx.compose.runtime.Composer implComposer = (androidx.compose.runtime.Composer) listContent;
                        implComposer.startReplaceGroup(1655264942);
                        // Kind 0 keys the cached action on the position alone; kinds 1 to 3 also
                        // check the state through g.
                        boolean changed = implComposer.changed(i);
                        Object cached = implComposer.rememberedValue();
                        // A new action is built only when the key changed or L() returns androidx.compose.runtime.Composer.Companion.getEmpty(),
                        // and it is stored with i0; otherwise the earlier instance is reused.
                        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new ItemSelectAction(i, selectableItemSelectionState, 0);
                            implComposer.updateRememberedValue(cached);
                        }
                        implComposer.endReplaceGroup();
                        // The label gets the same value, position and state as the action, so the
                        // highlight and the click target refer to the same item.
                        e4_2.b(14180736, j2, j, implComposer, (Function0) cached, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(489220389, true, new ItemLabelContent(value, i, selectableItemSelectionState, 0), implComposer, 54), backgroundModifier, z, false);
                        i = i2;
                    }
                } else {
                    listContent.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer listContent2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !listContent2.getSkipping()) {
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
                        boolean z2 = ((androidx.compose.runtime.MutableIntState) selectableItemSelectionState2).b() == i3;
                        // Kind 1 uses y0.n.d for both the background modifier and the passed
                        // colour; the other kinds use y0.n.g for the background.
                        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        long tabBackground = y0.n.d;
                        r_2 backgroundModifier2 = androidx.compose.foundation.a_2.b(modifierCompanion, tabBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        long j3 = ColorPalette.tabColor;
                        androidx.compose.runtime.Composer implComposer2 = (androidx.compose.runtime.Composer) listContent2;
                        implComposer2.startReplaceGroup(1693420844);
                        // The non-short-circuit | calls both g and e every time; || would skip e
                        // whenever g reports a change.
                        boolean stateChanged = implComposer2.changed(selectableItemSelectionState2);
                        boolean changed2 = stateChanged | implComposer2.changed(i3);
                        Object cached2 = implComposer2.rememberedValue();
                        if (changed2 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached2 = new ItemSelectAction(i3, selectableItemSelectionState2, 1);
                            implComposer2.updateRememberedValue(cached2);
                        }
                        implComposer2.endReplaceGroup();
                        e4_2.b(14180736, j3, tabBackground, implComposer2, (Function0) cached2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(645755716, true, new ItemLabelContent(value2, i3, selectableItemSelectionState2, 1), implComposer2, 54), backgroundModifier2, z2, false);
                        i3 = i4;
                    }
                } else {
                    listContent2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer listContent3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !listContent3.getSkipping()) {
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
                        boolean z3 = ((androidx.compose.runtime.MutableIntState) selectableItemSelectionState3).b() == i5;
                        r_2 backgroundModifier3 = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, y0.n.g, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        long j4 = y0.n.d;
                        long j5 = ColorPalette.tabColor;
                        androidx.compose.runtime.Composer implComposer3 = (androidx.compose.runtime.Composer) listContent3;
                        implComposer3.startReplaceGroup(-485403784);
                        boolean stateChanged2 = implComposer3.changed(selectableItemSelectionState3);
                        boolean changed3 = stateChanged2 | implComposer3.changed(i5);
                        Object cached3 = implComposer3.rememberedValue();
                        if (changed3 || cached3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached3 = new ItemSelectAction(i5, selectableItemSelectionState3, 2);
                            implComposer3.updateRememberedValue(cached3);
                        }
                        implComposer3.endReplaceGroup();
                        // The position counter advances after the entry is emitted, so each action
                        // and label captures its own position.
                        e4_2.b(14180736, j5, j4, implComposer3, (Function0) cached3, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1719739971, true, new StepLabelComposable(i5, str, selectableItemSelectionState3), implComposer3, 54), backgroundModifier3, z3, false);
                        i5 = i6;
                    }
                } else {
                    listContent3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer listContent4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !listContent4.getSkipping()) {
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
                        boolean z4 = ((androidx.compose.runtime.MutableIntState) selectableItemSelectionState4).b() == i7;
                        r_2 backgroundModifier4 = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, y0.n.g, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        long j6 = y0.n.d;
                        long j7 = ColorPalette.tabColor;
                        androidx.compose.runtime.Composer implComposer4 = (androidx.compose.runtime.Composer) listContent4;
                        implComposer4.startReplaceGroup(-1167283596);
                        boolean stateChanged3 = implComposer4.changed(selectableItemSelectionState4);
                        boolean changed4 = stateChanged3 | implComposer4.changed(i7);
                        Object cached4 = implComposer4.rememberedValue();
                        if (changed4 || cached4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached4 = new ItemSelectAction(i7, selectableItemSelectionState4, 3);
                            implComposer4.updateRememberedValue(cached4);
                        }
                        implComposer4.endReplaceGroup();
                        // Kind 3 builds its label with ItemLabelContent kind 2, which renders the
                        // same as the other label kinds.
                        e4_2.b(14180736, j7, j6, implComposer4, (Function0) cached4, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(651588441, true, new ItemLabelContent(value3, i7, selectableItemSelectionState4, 2), implComposer4, 54), backgroundModifier4, z4, false);
                        i7 = i8;
                    }
                } else {
                    listContent4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
