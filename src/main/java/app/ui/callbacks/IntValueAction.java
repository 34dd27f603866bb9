/*
 * A no-argument action that passes the stored int, boxed, to a one-argument callback and returns
 * Unit; both kind branches do the same.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

public final class IntValueAction implements Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public IntValueAction(kotlin.jvm.functions.Function1 function1, int i, int kind) {
        this.kind = kind;
        this.callback = function1;
        // value is fixed at construction, so every invoke passes the same number.
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
        }
    }

}
