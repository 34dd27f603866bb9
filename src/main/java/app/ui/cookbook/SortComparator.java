package app.ui.cookbook;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Maps the input to itself or its negation. Even kinds return +input when the target state is
 * greater than the initial state, otherwise -input; odd kinds return the opposite sign.
 */
public final class SortComparator implements Function1 {
    public final int kind;
    public final AnimatedContentTransitionScope valuePair;

    public SortComparator(AnimatedContentTransitionScope pair, int i) {
        this.kind = i;
        this.valuePair = pair;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an Integer, or the cast throws.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                AnimatedContentTransitionScope pair = this.valuePair;
                // Equal values count as "not greater", so the factor is -1. With target 5 and initial 3,
                // input 7 gives 7; with both 3 it gives -7.
                return Integer.valueOf(intValue * (((Number) pair.getTargetState()).intValue() > ((Number) pair.getInitialState()).intValue() ? 1 : -1));
            case 1:
                AnimatedContentTransitionScope pair2 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair2.getTargetState()).intValue() > ((Number) pair2.getInitialState()).intValue() ? 1 : -1));
            case 2:
                AnimatedContentTransitionScope pair3 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair3.getTargetState()).intValue() > ((Number) pair3.getInitialState()).intValue() ? 1 : -1));
            case 3:
                AnimatedContentTransitionScope pair4 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair4.getTargetState()).intValue() > ((Number) pair4.getInitialState()).intValue() ? 1 : -1));
            case 4:
                AnimatedContentTransitionScope pair5 = this.valuePair;
                // Kinds 4 and 5 compare Booleans: only a true target with a false initial state counts as greater.
                return Integer.valueOf(intValue * (Boolean.compare(((Boolean) pair5.getTargetState()).booleanValue(), ((Boolean) pair5.getInitialState()).booleanValue()) > 0 ? 1 : -1));
            case 5:
                AnimatedContentTransitionScope pair6 = this.valuePair;
                return Integer.valueOf(-intValue * (Boolean.compare(((Boolean) pair6.getTargetState()).booleanValue(), ((Boolean) pair6.getInitialState()).booleanValue()) > 0 ? 1 : -1));
            case 6:
                AnimatedContentTransitionScope pair7 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair7.getTargetState()).intValue() > ((Number) pair7.getInitialState()).intValue() ? 1 : -1));
            case 7:
                AnimatedContentTransitionScope pair8 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair8.getTargetState()).intValue() > ((Number) pair8.getInitialState()).intValue() ? 1 : -1));
            case 8:
                AnimatedContentTransitionScope pair9 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair9.getTargetState()).intValue() > ((Number) pair9.getInitialState()).intValue() ? 1 : -1));
            // Any kind above 8 or below 0 lands here and negates like the odd kinds. Negating
            // Integer.MIN_VALUE leaves it unchanged.
            default:
                AnimatedContentTransitionScope pair10 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair10.getTargetState()).intValue() > ((Number) pair10.getInitialState()).intValue() ? 1 : -1));
        }
    }
}
