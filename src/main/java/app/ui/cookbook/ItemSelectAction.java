package app.ui.cookbook;

import f0.a0_2;
import f0.g0_2;

import kotlin.jvm.functions.Function0;

import n7.C_2;

/**
 * Every kind does the same thing: it passes index to c() on the state. The state must be a g0_2,
 * or the cast fails.
 */
public final class ItemSelectAction implements Function0 {
    public final int kind;
    public final int index;
    public final a0_2 state;

    /**
     * Argument order differs from field order: index comes first and kind comes last.
     */
    public ItemSelectAction(int i, a0_2 state, int i2) {
        this.kind = i2;
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((g0_2) this.state).c(this.index);
                return C_2.a;
            case 1:
                ((g0_2) this.state).c(this.index);
                return C_2.a;
            case 2:
                ((g0_2) this.state).c(this.index);
                return C_2.a;
            case 3:
                ((g0_2) this.state).c(this.index);
                return C_2.a;
            default:
                ((g0_2) this.state).c(this.index);
                return C_2.a;
        }
    }
}
