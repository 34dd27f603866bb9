package app.cookbook.screen2;

import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

public final class CookbookScreenLambda
        implements C7.d_2 {

    public final boolean isRefreshing;
    public final RMCookbookScreenViewModel viewModel;

    public final C7.b_2 onSelect, onRefresh, onSearch;
    public final Function0 onRetry, onBack;

    public final b0_2 state, scrollState, query;

    /**
     * invoke forwards these in this constructor order, which differs from the field declaration
     * order.
     */
    public CookbookScreenLambda(b0_2 state, RMCookbookScreenViewModel viewModel,
            C7.b_2 onSearch, Function0 onBack, C7.b_2 onSelect, b0_2 query,
            b0_2 scrollState, C7.b_2 onRefresh, boolean isRefreshing, Function0 onRetry,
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
        f0.l_2 composer2 = (f0.l_2) composer;
        ((Integer) flags).intValue();

        // Passes the fixed value 1572865 (0x180001, bits 0, 19 and 20) to f0.b_2.B, regardless of
        // the changed value given to the constructor.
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
                f0.b_2.B(1572865)
        );

        return n7.C_2.a;
    }


}
