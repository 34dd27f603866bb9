package app.cookbook.screen2;

import app.compose.ScreenContent;
import app.posteditor.StateUpdateCallback;

import com.pellafen.data.network.model.Cookbook;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The cookbook screen's top app bar: the title (an editable field while renaming), the back
 * arrow, and the actions (CookbookTopBarContent, here CookbookSheetContent), on a white bar with a
 * bottom border.
 */
public final class CookbookTopBarLambda
        implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState state, onSearch, onSelect, onBack, scrollState, query, items, sheetState, snackbarState, onRetry;
    public final kotlin.jvm.functions.Function1 listState;

    public final boolean isRefreshing;
    public final RMCookbookScreenViewModel viewModel;

    public final androidx.compose.ui.focus.FocusRequester scope;
    public final Function0 onRefresh;

    public final Cookbook cookbook;

    public CookbookTopBarLambda(
            androidx.compose.runtime.MutableState state,
            androidx.compose.ui.focus.FocusRequester scope,
            androidx.compose.runtime.MutableState query,
            androidx.compose.runtime.MutableState onSearch,
            androidx.compose.runtime.MutableState onSelect,
            androidx.compose.runtime.MutableState onBack,
            RMCookbookScreenViewModel viewModel,
            Function0 onRefresh,
            androidx.compose.runtime.MutableState items,
            boolean isRefreshing,
            Cookbook cookbook,
            androidx.compose.runtime.MutableState scrollState,
            kotlin.jvm.functions.Function1 listState,
            androidx.compose.runtime.MutableState onRetry,
            androidx.compose.runtime.MutableState sheetState,
            androidx.compose.runtime.MutableState snackbarState) {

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
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // When the low two bits of flags equal 2 and B() returns true, R() is called and the
        // method returns before building anything.
        if ((((Number) flags).intValue() & 0x3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }

        float elevation = app.ui3.I4_2.a;
        androidx.compose.material3.TopAppBarColors topBarColors = app.ui3.I4_2.b(
                y0.n.d,
                0L,
                0L,
                0L,
                0L,
                composer2,
                62);

        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer2;
        // X(-385759840) here and p(false) below enclose the cached-callback block; keep them
        // paired around it.
        composer3.startReplaceGroup(-385759840);


        Object obj = composer3.rememberedValue();
        // A new callback is built only when L() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Later passes reuse the stored
        // one, so it keeps the state captured on the first pass.
        if (obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {

            obj = new StateUpdateCallback(state, 24);
            composer3.updateRememberedValue(obj);
        }

        kotlin.jvm.functions.Function1 drawLambda = (kotlin.jvm.functions.Function1) obj;
        composer3.endReplaceGroup();

        androidx.compose.ui.Modifier drawing = androidx.compose.ui.draw.DrawModifierKt.drawBehind(companion, drawLambda);
        I.J_2 paddingValues = I.d_2.e(0, 0);
        RMCookbookScreenViewModel viewModel = this.viewModel;


        // Both ScreenContent lambdas take overlapping captured states in different orders, and
        // only the top bar gets the trailing 1. The argument order has to match each constructor.
        androidx.compose.runtime.internal.ComposableLambdaImpl topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1008781149, true, new ScreenContent(
                        scope,
                        query,
                        state,
                        onSearch,
                        onSelect,
                        onBack,
                        1
                ), composer3, 54);

        androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1089962853, true, new ScreenContent(
                        query,
                        viewModel,
                        onRefresh,
                        onBack,
                        state,
                        onSearch
                ), composer3, 54);

        a0.y_2.e(
                topBar,
                drawing,
                content,

                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1875276946, true, new CookbookSheetContent(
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
                        ), composer3, 54),

                0,
                paddingValues,
                topBarColors,
                composer3,
                0xd86,
                0x90


        );

        return kotlin.Unit.INSTANCE;
    }


}
