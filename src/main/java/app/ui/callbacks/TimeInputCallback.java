/*
 * Turns two pieces of state into a callback argument, with the constructor's parameter order
 * choosing the variant. Variant 0 reads an hour string and a minute string and reports their total
 * in minutes. Variant 1 sets the first state to true and passes the callback a
 * BooleanStatePairSetter built over both states.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import app.settings.BooleanStatePairSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TimeInputCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    /**
     * Argument order alone separates the two constructors: callback first gives variant 0, and
     * state first gives variant 1.
     */
    public TimeInputCallback(Function1 callback, MutableState primaryState, MutableState secondaryState) {
        this.variant = 0;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public TimeInputCallback(MutableState primaryState, Function1 callback, MutableState secondaryState) {
        this.variant = 1;
        this.primaryState = primaryState;
        this.callback = callback;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Combines the hour and minute fields into a total in minutes.
                Integer hours = StringsKt.toIntOrNull((String) this.primaryState.getValue());
                // A null from toIntOrNull counts as 0. If the fields give 2 and 30, the total is 2 * 60 +
                // 30 = 150. Very large hour values wrap around on int overflow.
                int hourMinutes = (hours != null ? hours.intValue() : 0) * 60;
                // Minutes parse the same way, so hours "2" and minutes "abc" give 120, and hours
                // "1" with minutes "-15" give 45.
                Integer minutes = StringsKt.toIntOrNull((String) this.secondaryState.getValue());
                Integer totalMinutes = hourMinutes + (minutes != null ? minutes.intValue() : 0);
                this.callback.invoke(totalMinutes);
                return Unit.INSTANCE;
            default:
                // The flag is set before the callback runs, so it is already true when the
                // callback receives the setter.
                this.primaryState.setValue(Boolean.TRUE);
                Function1 function1 = this.callback;
                MutableState mutableState = this.secondaryState;
                function1.invoke(new BooleanStatePairSetter(this.primaryState, mutableState, 3));
                return Unit.INSTANCE;
        }
    }
}
