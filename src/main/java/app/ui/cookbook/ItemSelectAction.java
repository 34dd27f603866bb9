package app.ui.cookbook;

import f0.a0_2;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Every kind does the same thing: it passes index to c() on the state. The state must be a androidx.compose.runtime.MutableIntState,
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
                ((androidx.compose.runtime.MutableIntState) this.state).c(this.index);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.MutableIntState) this.state).c(this.index);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((androidx.compose.runtime.MutableIntState) this.state).c(this.index);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((androidx.compose.runtime.MutableIntState) this.state).c(this.index);
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableIntState) this.state).c(this.index);
                return kotlin.Unit.INSTANCE;
        }
    }
}
