/*
 * Captures every argument of NutritionScreenKt.NutritionContent so the call can be replayed later
 * as a two-argument function of a Composer and an Integer. Each invoke rebuilds the call from the
 * stored fields in the same order and returns Unit.
 */
package app.cookbook.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;


import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContentWrapper implements Function2 {
    public final List items;
    public final String title;
    public final MutableState state;
    public final LiveData lifecycleOwner;
    public final Function2 onClick;
    public final Boolean enabled;
    public final Function0 onDismiss;
    public final int mask;
    public final int changed;

    public ContentWrapper(List list, String str, MutableState mutableState, LiveData e_2, Function2 function2, Boolean bool, Function0 function0, int i, int i2) {
        this.items = list;
        this.title = str;
        this.state = mutableState;
        this.lifecycleOwner = e_2;
        this.onClick = function2;
        this.enabled = bool;
        this.onDismiss = function0;
        this.mask = i;
        this.changed = i2;
    }

    /**
     * The Integer argument is only cast and dereferenced, so a null or non-Integer value throws;
     * its number is never passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets bit 0 set before updateChangedFlags, so 4 becomes 5, while changed
        // goes through unaltered as the final argument.
        NutritionScreenKt.NutritionContent(this.items, this.title, this.state, this.lifecycleOwner, this.onClick, this.enabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.changed);
        return Unit.INSTANCE;
    }
}
