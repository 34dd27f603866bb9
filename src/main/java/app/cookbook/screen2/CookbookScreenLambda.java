/*
 * Function2 that calls CookbookScreen again with the ten values it captured, so the screen can be
 * recomposed from a stored lambda. invoke casts the Composer, reads the boxed int but ignores it,
 * and forwards the state holders, callbacks, view model and isRefreshing flag. The order in that
 * call is the same as the constructor's parameter order, so a new parameter must be added in the
 * same position in both places.
 */
package app.cookbook.screen2;

import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CookbookScreenLambda
        implements kotlin.jvm.functions.Function2 {

    public final boolean isRefreshing;
    public final RMCookbookScreenViewModel viewModel;

    public final kotlin.jvm.functions.Function1 onSelect, onRefresh, onSearch;
    public final Function0 onRetry, onBack;

    public final androidx.compose.runtime.MutableState state, scrollState, query;

    /**
     * The trailing changed argument is accepted but not stored. Only the ten values before it are
     * kept, in fields named after the parameters.
     */
    public CookbookScreenLambda(androidx.compose.runtime.MutableState state, RMCookbookScreenViewModel viewModel,
            kotlin.jvm.functions.Function1 onSearch, Function0 onBack, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState query,
            androidx.compose.runtime.MutableState scrollState, kotlin.jvm.functions.Function1 onRefresh, boolean isRefreshing, Function0 onRetry,
            int changed) {

        this.state = state;
        this.viewModel = viewModel;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.query = query;
        this.scrollState = scrollState;
        this.onRefresh = onRefresh;
        this.isRefreshing = isRefreshing;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).intValue();

        // The changed bits passed to updateChangedFlags come from a fixed constant rather than
        // from anything captured, so every call through this lambda passes CookbookScreen the same
        // flags.
        CookbookScreenKt.CookbookScreen(
                state,
                viewModel,
                onSearch,
                onBack,
                onSelect,
                query,
                scrollState,
                onRefresh,
                isRefreshing,
                onRetry,
                composer2,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865)
        );

        return kotlin.Unit.INSTANCE;
    }


}
