/*
 * Draws a row of selectable items from a list and a shared MutableIntState that holds the selected
 * position. For each element it compares the state with the element's position to set a selected
 * flag. It then remembers an ItemSelectAction that writes that position back into the state, and
 * passes both, with a remembered label lambda and fixed colours, to e4_2.b. Kinds 0, 1 and 3 read
 * the elements as Number resource ids and label them with ItemLabelContent, while kind 2 reads
 * String elements and labels them with StepLabelComposable. When an action runs it changes the
 * state, and the next composition moves the selected flag and the label colour to the new
 * position.
 */
package app.ui.cookbook;

import kotlin.Unit;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui3.e4_2;

import app.onboarding.StepLabelComposable;
import app.theme.ColorPalette;


import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;


import kotlin.collections.CollectionsKt;


public final class ItemListContent implements Function2 {
    /**
     * Chooses the element type, the remember key of each branch and the kinds passed to the
     * actions and labels it builds.
     */
    public final int kind;
    /**
     * Iterated once per composition in list order, and the selection is matched against positions,
     * not element values. Elements must be Numbers for kinds 0, 1 and 3 and Strings for kind 2.
     */
    public final List items;
    /**
     * Holds a position in items, not an element value, and the same object is given to every
     * action and label built here.
     */
    public final MutableIntState selectionState;

    /**
     * The list comes first and the kind last, unlike the field order.
     */
    public ItemListContent(List list, MutableIntState selectionState, int i) {
        this.kind = i;
        this.items = list;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer listContent = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Items are rendered unless the low two bits equal 2 and getSkipping() holds; then only skipToGroupEnd()
                // runs. An empty list emits nothing and still returns Unit.INSTANCE.
                if ((intValue & 3) != 2 || !((Composer) listContent).getSkipping()) {
                    // The iterator and the counter advance together, so i is the position of next
                    // for the whole loop body.
                    Iterator it = this.items.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // i2 is computed before the overflow check, but it is assigned to i only
                        // at the end of the body.
                        int i2 = i + 1;
                        // The position counter starts at 0 and turns negative only after int
                        // overflow; in that case throwIndexOverflow() ends the loop.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // A kind 0 element must be a Number, and its int value becomes the
                        // resource id that ItemLabelContent resolves.
                        int value = ((Number) next).intValue();
                        MutableIntState selectableItemSelectionState = this.selectionState;
                        // Only the item whose position equals getIntValue() is marked selected; if it
                        // matches no position, none is.
                        boolean z = ((MutableIntState) selectableItemSelectionState).getIntValue() == i;
                        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(Modifier.Companion, y0.n.g, RectangleShapeKt.getRectangleShape());
                        long j = y0.n.d;
                        long j2 = ColorPalette.tabColor;
                        Composer implComposer = (Composer) listContent;
                        // Every pass opens a replace group under the same key, and the composer
                        // matches these groups by order, so the item at position n finds the
                        // action that was stored for position n on the previous composition.
                        implComposer.startReplaceGroup(1655264942);
                        // Kind 0 keys the cached action on the position alone; kinds 1 to 3 also
                        // check the state through changed.
                        boolean changed = implComposer.changed(i);
                        Object cached = implComposer.rememberedValue();
                        // A new action is built only when the key changed or rememberedValue() returns Composer.Companion.getEmpty(),
                        // and it is stored with updateRememberedValue; otherwise the earlier instance is reused.
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            // The action captures i and the shared state, so running it sets the
                            // state to this item's position.
                            cached = new ItemSelectAction(i, selectableItemSelectionState, 0);
                            implComposer.updateRememberedValue(cached);
                        }
                        // Must pair with startReplaceGroup on every pass, including the passes
                        // that reuse the cached action.
                        implComposer.endReplaceGroup();
                        // The label lambda is remembered under its own key with changed flags 54.
                        // e4_2.b receives the tab colour, y0.n.d, the cached action, that lambda,
                        // the modifier and the selected flag, while 14180736 and the final false
                        // are passed as they stand.
                        e4_2.b(14180736, j2, j, implComposer, (Function0) cached, ComposableLambdaKt.rememberComposableLambda(489220389, true, new ItemLabelContent(value, i, selectableItemSelectionState, 0), implComposer, 54), backgroundModifier, z, false);
                        // The position advances only after the item is handed on. For example,
                        // with three elements the passes see i equal to 0, 1 and 2, and state 1
                        // marks only the middle one selected.
                        i = i2;
                    }
                } else {
                    ((Composer) listContent).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1 differs from kind 0 in its group and lambda keys, in keying the cached action
            // on the state as well as the position, and in building the modifier from y0.n.d.
            case 1:
                Composer listContent2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) listContent2).getSkipping()) {
                    Iterator it2 = this.items.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int value2 = ((Number) next2).intValue();
                        MutableIntState selectableItemSelectionState2 = this.selectionState;
                        boolean z2 = ((MutableIntState) selectableItemSelectionState2).getIntValue() == i3;
                        Modifier modifierCompanion = Modifier.Companion;
                        long tabBackground = y0.n.d;
                        // Only this kind passes the same y0.n.d value to a_2.b and to e4_2.b,
                        // while the other kinds give y0.n.g to a_2.b.
                        Modifier backgroundModifier2 = androidx.compose.foundation.a_2.b(modifierCompanion, tabBackground, RectangleShapeKt.getRectangleShape());
                        long j3 = ColorPalette.tabColor;
                        Composer implComposer2 = (Composer) listContent2;
                        implComposer2.startReplaceGroup(1693420844);
                        // The non-short-circuit | calls both changed checks every time; || would skip the second
                        // whenever the first reports a change.
                        boolean stateChanged = implComposer2.changed(selectableItemSelectionState2);
                        boolean changed2 = stateChanged | implComposer2.changed(i3);
                        Object cached2 = implComposer2.rememberedValue();
                        if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                            // A new state object makes changed report true, so the action is
                            // rebuilt and writes to that object.
                            cached2 = new ItemSelectAction(i3, selectableItemSelectionState2, 1);
                            implComposer2.updateRememberedValue(cached2);
                        }
                        implComposer2.endReplaceGroup();
                        e4_2.b(14180736, j3, tabBackground, implComposer2, (Function0) cached2, ComposableLambdaKt.rememberComposableLambda(645755716, true, new ItemLabelContent(value2, i3, selectableItemSelectionState2, 1), implComposer2, 54), backgroundModifier2, z2, false);
                        i3 = i4;
                    }
                } else {
                    ((Composer) listContent2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2 keeps kind 1's caching but reads String elements and labels them with
            // StepLabelComposable.
            case 2:
                Composer listContent3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((Composer) listContent3).getSkipping()) {
                    Iterator it3 = this.items.iterator();
                    int i5 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // An element that is not a String fails this cast with ClassCastException.
                        String str = (String) next3;
                        MutableIntState selectableItemSelectionState3 = this.selectionState;
                        boolean z3 = ((MutableIntState) selectableItemSelectionState3).getIntValue() == i5;
                        Modifier backgroundModifier3 = androidx.compose.foundation.a_2.b(Modifier.Companion, y0.n.g, RectangleShapeKt.getRectangleShape());
                        long j4 = y0.n.d;
                        long j5 = ColorPalette.tabColor;
                        Composer implComposer3 = (Composer) listContent3;
                        implComposer3.startReplaceGroup(-485403784);
                        boolean stateChanged2 = implComposer3.changed(selectableItemSelectionState3);
                        boolean changed3 = stateChanged2 | implComposer3.changed(i5);
                        Object cached3 = implComposer3.rememberedValue();
                        if (changed3 || cached3 == Composer.Companion.getEmpty()) {
                            cached3 = new ItemSelectAction(i5, selectableItemSelectionState3, 2);
                            implComposer3.updateRememberedValue(cached3);
                        }
                        implComposer3.endReplaceGroup();
                        // StepLabelComposable takes the position first, then the text, then the
                        // state, which is not the argument order of ItemLabelContent.
                        e4_2.b(14180736, j5, j4, implComposer3, (Function0) cached3, ComposableLambdaKt.rememberComposableLambda(-1719739971, true, new StepLabelComposable(i5, str, selectableItemSelectionState3), implComposer3, 54), backgroundModifier3, z3, false);
                        i5 = i6;
                    }
                } else {
                    ((Composer) listContent3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here. It matches kind 1 but builds the
            // modifier from y0.n.g, creates actions of kind 3 and creates labels of kind 2.
            default:
                Composer listContent4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((Composer) listContent4).getSkipping()) {
                    Iterator it4 = this.items.iterator();
                    int i7 = 0;
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int value3 = ((Number) next4).intValue();
                        MutableIntState selectableItemSelectionState4 = this.selectionState;
                        boolean z4 = ((MutableIntState) selectableItemSelectionState4).getIntValue() == i7;
                        Modifier backgroundModifier4 = androidx.compose.foundation.a_2.b(Modifier.Companion, y0.n.g, RectangleShapeKt.getRectangleShape());
                        long j6 = y0.n.d;
                        long j7 = ColorPalette.tabColor;
                        Composer implComposer4 = (Composer) listContent4;
                        implComposer4.startReplaceGroup(-1167283596);
                        boolean stateChanged3 = implComposer4.changed(selectableItemSelectionState4);
                        boolean changed4 = stateChanged3 | implComposer4.changed(i7);
                        Object cached4 = implComposer4.rememberedValue();
                        if (changed4 || cached4 == Composer.Companion.getEmpty()) {
                            cached4 = new ItemSelectAction(i7, selectableItemSelectionState4, 3);
                            implComposer4.updateRememberedValue(cached4);
                        }
                        implComposer4.endReplaceGroup();
                        // Label kind 2 reaches the default branch of ItemLabelContent, which draws
                        // the same label as the other kinds.
                        e4_2.b(14180736, j7, j6, implComposer4, (Function0) cached4, ComposableLambdaKt.rememberComposableLambda(651588441, true, new ItemLabelContent(value3, i7, selectableItemSelectionState4, 2), implComposer4, 54), backgroundModifier4, z4, false);
                        i7 = i8;
                    }
                } else {
                    ((Composer) listContent4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
