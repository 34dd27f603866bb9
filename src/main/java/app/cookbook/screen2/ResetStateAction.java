/*
 * Function0 that resets four shared states when invoked: isLoading, scrollState and query become
 * false, and state becomes an empty set. switchIndex chooses a branch, but case 0 and the default
 * perform the same four writes in the same order, so every index gives the same result.
 */
package app.cookbook.screen2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;


public final class ResetStateAction
        implements Function0 {

    public final int switchIndex;

    public final androidx.compose.runtime.MutableState state, isLoading, scrollState, query;

    /**
     * Parameters are stored under other names: isRefreshing goes to isLoading, state3 to
     * scrollState and state4 to query. Callers must pass the states in this position order.
     */
    public ResetStateAction(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState isRefreshing, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, int i) {

        this.switchIndex = i;
        this.state = state;
        this.isLoading = isRefreshing;
        this.scrollState = state3;
        this.query = state4;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {

            case 0: {

                // Clears isLoading first, then the two flags, and empties the selection last.
                isLoading.setValue(Boolean.FALSE);
                scrollState.setValue(Boolean.FALSE);
                query.setValue(Boolean.FALSE);
                // emptySet gives a read-only empty set, so later changes to the selection must
                // replace the set rather than add to it.
                state.setValue(kotlin.collections.SetsKt.emptySet());

                return kotlin.Unit.INSTANCE;
            }

            // Any index other than 0, negatives included, reaches this branch.
            default: {

                isLoading.setValue(Boolean.FALSE);
                scrollState.setValue(Boolean.FALSE);
                query.setValue(Boolean.FALSE);
                state.setValue(kotlin.collections.SetsKt.emptySet());

                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
