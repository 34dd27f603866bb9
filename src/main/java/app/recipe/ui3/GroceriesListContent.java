package app.recipe.ui3;

import androidx.compose.foundation.layout.PaddingValues;

import app.groceries.SettingsRouteData;

import app.screens.GroceriesListContentKt;

import com.pellafen.data.network.model.RMGroceries;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Captures every argument for GroceriesListContentKt.StateFormatter and replays them unchanged on
 * each invoke. Only the composer comes from the call.
 */
public final class GroceriesListContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues listState;
    public final RMGroceries groceries;
    public final List sections;
    public final SettingsRouteData settingsRoute;
    public final Integer selectedIndex;
    public final Function0 onBackClick;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final Function0 onAddClick;
    public final kotlin.jvm.functions.Function1 onCheckChange;
    public final Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onRemoveClick;
    public final kotlin.jvm.functions.Function1 onHeaderClick;
    public final kotlin.jvm.functions.Function2 itemProvider;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final Function0 bottomBar;
    /**
     * Flags given at construction. invoke reads these instead of p1.
     */
    public final int changedFlags;

    public GroceriesListContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues listState, RMGroceries groceries, List sections,
            SettingsRouteData settingsRoute, Integer selectedIndex, Function0 onBackClick, kotlin.jvm.functions.Function1 onItemClick,
            Function0 onAddClick, kotlin.jvm.functions.Function1 onCheckChange, Function0 onRefresh, kotlin.jvm.functions.Function1 onRemoveClick,
            kotlin.jvm.functions.Function1 onHeaderClick, kotlin.jvm.functions.Function2 itemProvider, boolean isLoading, boolean isEmpty, kotlin.jvm.functions.Function1 onDismiss,
            Function0 bottomBar, int i) {
        this.modifier = modifier;
        this.listState = listState;
        this.groceries = groceries;
        this.sections = sections;
        this.settingsRoute = settingsRoute;
        this.selectedIndex = selectedIndex;
        this.onBackClick = onBackClick;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.onCheckChange = onCheckChange;
        this.onRefresh = onRefresh;
        this.onRemoveClick = onRemoveClick;
        this.onHeaderClick = onHeaderClick;
        this.itemProvider = itemProvider;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.onDismiss = onDismiss;
        this.bottomBar = bottomBar;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$MenuContainer;
        int flags = this.changedFlags;
        // Bit 0 is always forced on before the flags go through f0.b_2.B, e.g. flags 6 becomes 7.
        int arg$mask0$iv = flags | 1;
        int arg$Composer2$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg$mask0$iv);
        kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        Function0 bottomBar = this.bottomBar;
        // Argument order must match StateFormatter's parameter list exactly. The composer and the
        // derived flags come last.
        GroceriesListContentKt.StateFormatter(this.modifier, this.listState, this.groceries, this.sections,
                this.settingsRoute, this.selectedIndex, this.onBackClick, this.onItemClick, this.onAddClick,
                this.onCheckChange, this.onRefresh, this.onRemoveClick, this.onHeaderClick, this.itemProvider,
                this.isLoading, this.isEmpty, onDismiss, bottomBar, $composer, arg$Composer2$iv);
        return kotlin.Unit.INSTANCE;
    }
}
