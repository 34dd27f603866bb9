/*
 * Default implementations that all yield zero: the plain methods return 0L, and the suspending
 * forms return a PackedValue of 0L right away without suspending.
 */
package app.flow;

import app.ui.util.ContinuationHandle;
import app.unit.PackedValue;

public interface FlowDefaults {
    default long defaultCombine(long first, long second, int source) {
        return 0L;
    }

    default long getDefaultValue(int source, long value) {
        return 0L;
    }

    default Object suspendDefaultCombine(long first, long second, ContinuationHandle continuation) {
        return new PackedValue(0L);
    }

    default Object suspendDefault(long value, ContinuationHandle continuation) {
        return new PackedValue(0L);
    }
}
