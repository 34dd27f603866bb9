/*
 * Defers a call of ImportScreenComposeUtils.INSTANCE.CookbookSelector until a composer is
 * supplied, acting as a two-argument function of Composer and Integer that returns Unit. The
 * constructor parameters and the invoke call must keep the same order, since the fields are passed
 * positionally.
 */
package app.cookbook.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import app.recipe.ui.ImportScreenComposeUtils;

/**
 * Stores every argument for ImportScreenComposeUtils.CookbookSelector and passes them back in the
 * same order on each invoke.
 */
public final class SnapshotScreenWrapper implements Function2 {
    /**
     * Holds the Modifier given as the first constructor argument, which is also passed first to
     * CookbookSelector.
     */
    public final Modifier state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final SnapshotStateList list;
    public final Function1 onSelect;
    public final String title;
    public final Function0 onBack;
    public final SnapshotStateList items;
    public final int changed;

    public SnapshotScreenWrapper(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, SnapshotStateList snapshotStateList, Function1 function1, String str, Function0 function04, SnapshotStateList snapshotStateList2, int i) {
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

    /**
     * The Integer argument is cast and dereferenced, so null throws, but its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value gets bit 0 set before updateChangedFlags, so 0 becomes 1 and 6 becomes
        // 7.
        ImportScreenComposeUtils.INSTANCE.CookbookSelector(this.state, this.onFirst, this.onSecond, this.onThird, this.list, this.onSelect, this.title, this.onBack, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
