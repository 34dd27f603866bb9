/*
 * Adapts one grocery item row to a two-argument callback. invoke casts its first argument to
 * f0.l_2 and forwards the stored modifier, item, checked flag and both callbacks to
 * GroceryItemRowKt.GroceryItem.
 */
package app.recipe.ui3;

import com.pellafen.data.network.model.RMGroceriesItem;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class GroceriesItemRowContent implements C7.d_2 {
    public final r0.r_2 circularRow;
    public final RMGroceriesItem item;
    public final boolean checked;
    public final C7.b_2 onCheckedChange;
    public final Function0 onClick;
    public final int changedFlags;

    public GroceriesItemRowContent(r0.r_2 modifier, RMGroceriesItem rMGroceriesItem, boolean z, C7.b_2 function1,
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
        f0.l_2 $composer = (f0.l_2) $this$MenuContainer;
        int flags = this.changedFlags;
        // Bit 0 is forced on before f0.b_2.B computes the final int argument; stored flags of 4
        // reach B as 5. The second invoke argument is never read.
        int arg$mask0$iv = flags | 1;
        int arg$Composer2$iv = f0.b_2.B(arg$mask0$iv);
        C7.b_2 onCheckedChange = this.onCheckedChange;
        Function0 onClick = this.onClick;
        GroceryItemRowKt.GroceryItem(this.circularRow, this.item, this.checked, onCheckedChange, onClick, $composer,
                arg$Composer2$iv);
        return C_2.a;
    }
}
