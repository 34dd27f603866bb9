/*
 * Cases run from 0 to 12 plus a default. Most write first and then second; case 7 writes second
 * first and puts an empty list, not a Boolean, into the first holder.
 */
package app.settings;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Sets two MutableState holders in one step, with action choosing the values. The type each holder
 * carries depends on the case.
 */
public final class BooleanStatePairSetter implements Function0 {
    /**
     * Values above 12 or below 0 take the default branch, which acts like case 0.
     */
    public final int action;
    public final MutableState first;
    public final MutableState second;

    public BooleanStatePairSetter(MutableState first, MutableState second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState secondState = this.second;
        MutableState firstState = this.first;
        Boolean trueValue = Boolean.TRUE;
        Boolean falseValue = Boolean.FALSE;
        switch (this.action) {
            // Cases 0, 3, 4, 6 and 12 and the default set first false and second true, while cases
            // 1 and 2 set the reverse.
            case 0:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            case 1:
                firstState.setValue(trueValue);
                secondState.setValue(falseValue);
                return unit;
            case 2:
                firstState.setValue(trueValue);
                secondState.setValue(falseValue);
                return unit;
            case 3:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            case 4:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            // Case 5 is the only one that sets both holders to false.
            case 5:
                firstState.setValue(falseValue);
                secondState.setValue(falseValue);
                return unit;
            case 6:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            // The holder passed as first for this action must accept a list, since it receives
            // EmptyList.INSTANCE.
            case 7:
                secondState.setValue(falseValue);
                firstState.setValue(EmptyList.INSTANCE);
                return unit;
            case 8:
                // Cases 8 and 9 set first true and second false; 10 and 11 set first false
                // and second true.
                firstState.setValue(trueValue);
                secondState.setValue(falseValue);
                return unit;
            case 9:
                firstState.setValue(trueValue);
                secondState.setValue(falseValue);
                return unit;
            case 10:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            case 11:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            case 12:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            default:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
        }
    }
}
