/*
 * Composable body that puts together the top region of the cookbook screen and passes it to
 * a0.y_2.e. It remembers one StateUpdateCallback built from the shared state and passes it with
 * r0.o_2.a to androidx.compose.ui.draw.a_2.a. It wraps two ScreenContent instances and one
 * CookbookSheetContent in keyed lambdas from n0.i_2.d. Colors come from app.ui3.I4_2.b, and
 * paddings come from I.d_2.e(0, 0). Most captured fields are handed on untouched; state, query,
 * onSearch and onBack each reach more than one child.
 */
package app.cookbook.screen2;

import app.compose.ScreenContent;
import app.posteditor.StateUpdateCallback;

import com.pellafen.data.network.model.Cookbook;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

/**
 * The cookbook screen's top app bar: the title (an editable field while renaming), the back
 * arrow, and the actions (CookbookTopBarContent, here CookbookSheetContent), on a white bar with a
 * bottom border.
 */
public final class CookbookTopBarLambda
        implements C7.d_2 {

    public final b0_2 state, onSearch, onSelect, onBack, scrollState, query, items, sheetState, snackbarState, onRetry;
    public final C7.b_2 listState;

    public final boolean isRefreshing;
    public final RMCookbookScreenViewModel viewModel;

    public final w0.o_2 scope;
    public final Function0 onRefresh;

    public final Cookbook cookbook;

    public CookbookTopBarLambda(
            b0_2 state,
            w0.o_2 scope,
            b0_2 query,
            b0_2 onSearch,
            b0_2 onSelect,
            b0_2 onBack,
            RMCookbookScreenViewModel viewModel,
            Function0 onRefresh,
            b0_2 items,
            boolean isRefreshing,
            Cookbook cookbook,
            b0_2 scrollState,
            C7.b_2 listState,
            b0_2 onRetry,
            b0_2 sheetState,
            b0_2 snackbarState) {

        this.state = state;
        this.scope = scope;
        this.query = query;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.cookbook = cookbook;
        this.scrollState = scrollState;
        this.listState = listState;
        this.onRetry = onRetry;
        this.sheetState = sheetState;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        f0.l_2 composer2 = (f0.l_2) composer;
        // When the low two flag bits are exactly 2 and B() on the composer returns true, R() is
        // called and the method returns early without building anything.
        if ((((Number) flags).intValue() & 0x3) == 2) {
            if (((f0.p_2) composer2).B()) {
                ((f0.p_2) composer2).R();
                return n7.C_2.a;
            }
        }

        float elevation = app.ui3.I4_2.a;
        app.ui3.H4_2 topBarColors = app.ui3.I4_2.b(
                y0.n.d,
                0L,
                0L,
                0L,
                0L,
                composer2,
                62);

        r0.o_2 companion = r0.o_2.a;
        f0.p_2 composer3 = (f0.p_2) composer2;
        // X before and p(false) after enclose the remember block. The callback is constructed only
        // when L() returns f0.k_2.a, and the new instance is passed to i0.
        composer3.X(-385759840);


        Object obj = composer3.L();
        if (obj == f0.k_2.a) {

            // Built from state and the constant 24 alone, so changes to any other captured value
            // never replace this remembered instance.
            obj = new StateUpdateCallback(state, 24);
            composer3.i0(obj);
        }

        C7.b_2 drawLambda = (C7.b_2) obj;
        composer3.p(false);

        r0.r_2 drawing = androidx.compose.ui.draw.a_2.a(companion, drawLambda);
        I.J_2 paddingValues = I.d_2.e(0, 0);
        RMCookbookScreenViewModel viewModel = this.viewModel;


        // Two ScreenContent constructor forms are used. This one takes scope, query, state,
        // onSearch, onSelect, onBack and a trailing 1. The next one takes query, viewModel,
        // onRefresh, onBack, state and onSearch.
        n0.c_2 topBar = n0.i_2.d(
                1008781149,
                new ScreenContent(
                        scope,
                        query,
                        state,
                        onSearch,
                        onSelect,
                        onBack,
                        1
                ),
                composer3
        );

        n0.c_2 content = n0.i_2.d(
                -1089962853,
                new ScreenContent(
                        query,
                        viewModel,
                        onRefresh,
                        onBack,
                        state,
                        onSearch
                ),
                composer3
        );

        // The sheet lambda is the fourth argument, after topBar, drawing and content. It receives
        // every captured value that neither ScreenContent takes, including items, cookbook,
        // listState, sheetState and snackbarState. The trailing ints are passed as given.
        a0.y_2.e(
                topBar,
                drawing,
                content,

                n0.i_2.d(
                        1875276946,
                        new CookbookSheetContent(
                                items,
                                viewModel,
                                isRefreshing,
                                cookbook,
                                state,
                                onSearch,
                                onBack,
                                scrollState,
                                query,
                                listState,
                                onRetry,
                                sheetState,
                                snackbarState
                        ),
                        composer3
                ),

                0,
                paddingValues,
                topBarColors,
                composer3,
                0xd86,
                0x90


        );

        return n7.C_2.a;
    }


}
