/*
 * Each action either writes a fixed Boolean into one MutableState or, for case 11, runs a callback
 * stored in it. Every path returns Unit.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Sets one MutableState to a fixed value chosen by action, and many actions share the same value.
 */
public final class BooleanStateSetter implements Function0 {
    /**
     * Values 0 to 28 have their own branches; any other value, negative ones included, takes the
     * default and writes false.
     */
    public final int action;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Boolean trueValue = Boolean.TRUE;
        Boolean falseValue = Boolean.FALSE;
        switch (this.action) {
            // Before case 26, cases 1, 2, 6, 12, 13, 14, 16, 17, 20 and 21 write true; every other
            // case up to 25 except 11 writes false.
            case 0:
                state.setValue(falseValue);
                return unit;
            case 1:
                state.setValue(trueValue);
                return unit;
            case 2:
                state.setValue(trueValue);
                return unit;
            case 3:
                state.setValue(falseValue);
                return unit;
            case 4:
                state.setValue(falseValue);
                return unit;
            case 5:
                state.setValue(falseValue);
                return unit;
            case 6:
                state.setValue(trueValue);
                return unit;
            case 7:
                state.setValue(falseValue);
                return unit;
            case 8:
                state.setValue(falseValue);
                return unit;
            case 9:
                state.setValue(falseValue);
                return unit;
            case 10:
                state.setValue(falseValue);
                return unit;
            case 11:
                // Case 11 writes nothing: it reads the state as a nullable Function0 and invokes
                // it. A caller using this action must store a Function0 or null there; null does
                // nothing.
                Function0 callback = (Function0) state.getValue();
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 12:
                state.setValue(trueValue);
                return unit;
            case 13:
                state.setValue(trueValue);
                return unit;
            case 14:
                state.setValue(trueValue);
                return unit;
            case 15:
                state.setValue(falseValue);
                return unit;
            case 16:
                state.setValue(trueValue);
                return unit;
            case 17:
                state.setValue(trueValue);
                return unit;
            case 18:
                state.setValue(falseValue);
                return unit;
            case 19:
                state.setValue(falseValue);
                return unit;
            case 20:
                state.setValue(trueValue);
                return unit;
            case 21:
                state.setValue(trueValue);
                return unit;
            case 22:
                state.setValue(falseValue);
                return unit;
            case 23:
                state.setValue(falseValue);
                return unit;
            case 24:
                state.setValue(falseValue);
                return unit;
            case 25:
                state.setValue(falseValue);
                return unit;
            case 26:
                // From case 26 on, cases 26 and 28 set true, while 27 and the default set
                // false.
                state.setValue(trueValue);
                return unit;
            case 27:
                state.setValue(falseValue);
                return unit;
            case 28:
                state.setValue(trueValue);
                return unit;
            default:
                state.setValue(falseValue);
                return unit;
        }
    }
}
