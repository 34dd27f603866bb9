package app.cookbook.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import app.ui.compose.ComposeUtils;

/**
 * Stores every argument for ComposeUtils.CookbookSelector and passes them back in the same order
 * on each invoke.
 */
public final class SnapshotScreenWrapper implements C7.d_2 {
    public final r0.r_2 state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final SnapshotStateList list;
    public final C7.b_2 onSelect;
    public final String title;
    public final Function0 onBack;
    public final SnapshotStateList items;
    public final int changed;

    public SnapshotScreenWrapper(r0.r_2 modifier, Function0 function0, Function0 function02, Function0 function03, SnapshotStateList snapshotStateList, C7.b_2 function1, String str, Function0 function04, SnapshotStateList snapshotStateList2, int i) {
        this.state = modifier;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.list = snapshotStateList;
        this.onSelect = function1;
        this.title = str;
        this.onBack = function04;
        this.items = snapshotStateList2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // changed gets its low bit forced on: 8 becomes 9, and 9 stays 9. The order must match
        // CookbookSelector exactly. Its Function0 and list arguments could be swapped without a
        // type error.
        ComposeUtils.CookbookSelector(this.state, this.onFirst, this.onSecond, this.onThird, this.list, this.onSelect, this.title, this.onBack, this.items, composer, f0.b_2.B(this.changed | 1));
        return n7.C_2.a;
    }
}
