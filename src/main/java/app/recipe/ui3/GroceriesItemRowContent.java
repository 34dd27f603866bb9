package app.recipe.ui3;

import com.pellafen.data.network.model.RMGroceriesItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Replays the stored arguments into GroceryItemRowKt.GroceryItem on each invoke. Only the composer
 * comes from the call, and p1 is not read.
 */
public final class GroceriesItemRowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier circularRow;
    public final RMGroceriesItem item;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final Function0 onClick;
    public final int changedFlags;

    public GroceriesItemRowContent(androidx.compose.ui.Modifier modifier, RMGroceriesItem rMGroceriesItem, boolean z, kotlin.jvm.functions.Function1 function1,
            Function0 function0, int i) {
        this.circularRow = modifier;
        this.item = rMGroceriesItem;
        this.checked = z;
        this.onCheckedChange = function1;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$MenuContainer;
        int flags = this.changedFlags;
        // Bit 0 is always forced on before f0.b_2.B, e.g. changedFlags 0 becomes 1.
        int arg$mask0$iv = flags | 1;
        int arg$Composer2$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg$mask0$iv);
        kotlin.jvm.functions.Function1 onCheckedChange = this.onCheckedChange;
        Function0 onClick = this.onClick;
        GroceryItemRowKt.GroceryItem(this.circularRow, this.item, this.checked, onCheckedChange, onClick, $composer,
                arg$Composer2$iv);
        return kotlin.Unit.INSTANCE;
    }
}
