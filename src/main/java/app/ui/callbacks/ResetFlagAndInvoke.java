/*
 * Runs a stored action together with an update to a shared boolean state, and the variant chooses
 * how the two combine. Most variants clear the flag before running the action, while variants 9
 * and 10 set it first. Variants 6 to 8 either clear the flag or run the action, never both.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAndInvoke implements Function0 {
    public final int variant;
    public final Function0 action;
    /**
     * Written before the action runs, so the action already sees the new value.
     */
    public final MutableState flag;

    public ResetFlagAndInvoke(Function0 action, MutableState flag, int variant) {
        this.variant = variant;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // For example, with the flag true, variant 6 leaves it false and skips the action, while
        // variant 0 sets it false and then runs the action.
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // A set flag is only cleared; the action runs when it was already clear.
                if ((Boolean) this.flag.getValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                // The stored value is unboxed here, so in variants 6 to 8 it must be a non-null
                // Boolean.
                if ((Boolean) this.flag.getValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if ((Boolean) this.flag.getValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                // Variants 9 and 10 mark the flag true before the action, the reverse of the other
                // unconditional branches.
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Any variant from 11 up, and any negative one, clears the flag and runs the
                // action.
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
