/*
 * Replays a call to ComposeUtils.RecipeUrlList with the items, the item content and the enabled
 * flag captured at construction.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.ui.compose.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final Function2 itemContent;
    public final boolean enabled;
    public final int changed;

    public ListContent(List items, Function2 itemContent, boolean enabled, int changed) {
        this.items = items;
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed flags get their lowest bit set and pass through f0.b_2.B. The
        // changedArg supplied by the caller is unboxed but otherwise ignored.
        int updatedChanged = f0.b_2.B(this.changed | 1);
        ComposeUtils.RecipeUrlList(this.items, this.itemContent, this.enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
