/*
 * A no-argument action that calls callback with a SwipeExpandType and the stored index. Kinds 0
 * and 2 send EXPAND, and kind 1 and every other kind send COLLAPSE. Each path returns Unit.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

public final class IndexedToggleAction implements Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;
    public final int index;

    public IndexedToggleAction(kotlin.jvm.functions.Function2 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index is boxed on each call; for example, index 3 with kind 2 calls
                // callback(EXPAND, 3).
                this.callback.invoke(SwipeExpandType.EXPAND, Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(SwipeExpandType.COLLAPSE, Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(SwipeExpandType.EXPAND, Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(SwipeExpandType.COLLAPSE, Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
        }
    }
}
