package app.settings;

import app.collections.EmptyCollection;
import app.cookbook.screen2.CookbookScreenKt;
import app.core.UnitValue;
import app.runtime.StateValue;

import kotlin.jvm.functions.Function0;

/**
 * Sets two StateValue holders in one step, with action choosing the values. The type each holder
 * carries depends on the case.
 */
public final class BooleanStatePairSetter implements Function0 {
    public final int action;
    public final StateValue first;
    public final StateValue second;

    public BooleanStatePairSetter(StateValue first, StateValue second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        StateValue secondState = this.second;
        StateValue firstState = this.first;
        Boolean trueValue = Boolean.TRUE;
        Boolean falseValue = Boolean.FALSE;
        // Cases 0, 3, 4, 6, 12 and the default set first false and second true. Cases 1 and 2 do
        // the reverse.
        switch (this.action) {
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
            // Case 5 is the only case that sets both holders to false.
            case 5:
                firstState.setValue(falseValue);
                secondState.setValue(falseValue);
                return unit;
            case 6:
                firstState.setValue(falseValue);
                secondState.setValue(trueValue);
                return unit;
            case 7:
                // Case 7 puts an empty collection in first, so first holds a collection here
                // rather than a Boolean.
                CookbookScreenKt.updateFlag(secondState, false);
                firstState.setValue(EmptyCollection.INSTANCE);
                return unit;
            case 8:
                // Cases 8 to 11 go through CookbookScreenKt helpers instead of calling setValue
                // directly.
                CookbookScreenKt.updateFlag(firstState, true);
                CookbookScreenKt.setFlagValue(secondState, false);
                return unit;
            case 9:
                CookbookScreenKt.updateFlag(firstState, true);
                CookbookScreenKt.setFlagValue(secondState, false);
                return unit;
            case 10:
                CookbookScreenKt.setFlagValue(firstState, false);
                secondState.setValue(trueValue);
                return unit;
            case 11:
                CookbookScreenKt.setFlagValue(firstState, false);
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
