package app.cookbook.ui;

import androidx.lifecycle.E_2;

import f0.b0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Replays the captured fields into NutritionContent on every invoke. The second argument is only
 * type-checked.
 */
public final class ContentWrapper implements C7.d_2 {
    public final List items;
    public final String title;
    public final b0_2 state;
    public final E_2 lifecycleOwner;
    public final C7.d_2 onClick;
    public final Boolean enabled;
    public final Function0 onDismiss;
    public final int mask;
    public final int changed;

    public ContentWrapper(List list, String str, b0_2 mutableState, E_2 e_2, C7.d_2 function2, Boolean bool, Function0 function0, int i, int i2) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Only mask gets its low bit set (6 becomes 7). changed is passed through as given.
        NutritionScreenKt.NutritionContent(this.items, this.title, this.state, this.lifecycleOwner, this.onClick, this.enabled, this.onDismiss, composer, f0.b_2.B(this.mask | 1), this.changed);
        return n7.C_2.a;
    }
}
