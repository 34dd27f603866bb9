package app.cookbook.screen2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.readonly.w_2;

public final class ResetStateAction
        implements Function0 {

    public final int switchIndex;

    public final androidx.compose.runtime.MutableState state, isLoading, scrollState, query;

    /**
     * The parameters are stored under other names: isRefreshing goes to isLoading, state3 to
     * scrollState, state4 to query.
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
        // Both branches run the same four updates, so every switchIndex has the same effect.
        switch (this.switchIndex) {

            case 0: {

                // Clears isLoading first, then the two flags, and resets state last.
                isLoading.setValue(Boolean.FALSE);
                CookbookScreenKt.setFlagValue(scrollState, false);
                CookbookScreenKt.setFlag(query, false);
                state.setValue(w_2.a);

                return kotlin.Unit.INSTANCE;
            }

            default: {

                isLoading.setValue(Boolean.FALSE);
                CookbookScreenKt.setFlagValue(scrollState, false);
                CookbookScreenKt.setFlag(query, false);
                state.setValue(w_2.a);

                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
