/*
 * Defers one write of a selection. Each instance keeps one position and one shared
 * MutableIntState, and running it stores the position in that state, so composables reading the
 * state see the new selection. ItemListContent builds one per item and caches it through the
 * composer.
 */
package app.ui.cookbook;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;


/**
 * Every kind does the same thing: it passes index to setIntValue() on the
 * state. The state must be a MutableIntState, or the cast fails.
 */
public final class ItemSelectAction implements Function0 {
    public final int kind;
    /**
     * Written as it stands, with no range check, so any int, even one beyond the list, is stored.
     */
    public final int index;
    public final MutableIntState state;

    /**
     * The position comes first and the kind last.
     */
    public ItemSelectAction(int i, MutableIntState state, int i2) {
        this.kind = i2;
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.state).setIntValue(this.index);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) this.state).setIntValue(this.index);
                return Unit.INSTANCE;
            case 2:
                ((MutableIntState) this.state).setIntValue(this.index);
                return Unit.INSTANCE;
            case 3:
                ((MutableIntState) this.state).setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                ((MutableIntState) this.state).setIntValue(this.index);
                return Unit.INSTANCE;
        }
    }
}
