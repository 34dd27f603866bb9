/*
 * Captures every argument of GroceriesListContentKt.StateFormatter as a field and replays that
 * call each time it is invoked as a two-argument callback. The first invoke argument is cast to
 * f0.l_2 and passed through as the composer. The second argument is unused. changedFlags is the
 * only value transformed before the call.
 */
package app.recipe.ui3;

import I.t0_2;

import app.groceries.SettingsRouteData;

import app.screens.GroceriesListContentKt;

import com.pellafen.data.network.model.RMGroceries;

import java.util.List;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class GroceriesListContent implements C7.d_2 {
    public final r0.o_2 modifier;
    public final t0_2 listState;
    public final RMGroceries groceries;
    public final List sections;
    public final SettingsRouteData settingsRoute;
    public final Integer selectedIndex;
    public final Function0 onBackClick;
    public final C7.b_2 onItemClick;
    public final Function0 onAddClick;
    public final C7.b_2 onCheckChange;
    public final Function0 onRefresh;
    public final C7.b_2 onRemoveClick;
    public final C7.b_2 onHeaderClick;
    public final C7.d_2 itemProvider;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final C7.b_2 onDismiss;
    public final Function0 bottomBar;
    public final int changedFlags;

    /**
     * Arguments are stored exactly as given with no null checks. Nullable values such as
     * selectedIndex or settingsRoute reach StateFormatter unchanged.
     */
    public GroceriesListContent(r0.o_2 modifier, t0_2 listState, RMGroceries groceries, List sections,
            SettingsRouteData settingsRoute, Integer selectedIndex, Function0 onBackClick, C7.b_2 onItemClick,
            Function0 onAddClick, C7.b_2 onCheckChange, Function0 onRefresh, C7.b_2 onRemoveClick,
            C7.b_2 onHeaderClick, C7.d_2 itemProvider, boolean isLoading, boolean isEmpty, C7.b_2 onDismiss,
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
        f0.l_2 $composer = (f0.l_2) $this$MenuContainer;
        int flags = this.changedFlags;
        // The low bit is forced on before f0.b_2.B, as in GroceriesItemRowContent; changedFlags of
        // 0 is passed to B as 1.
        int arg$mask0$iv = flags | 1;
        int arg$Composer2$iv = f0.b_2.B(arg$mask0$iv);
        C7.b_2 onDismiss = this.onDismiss;
        Function0 bottomBar = this.bottomBar;
        // The argument order must track StateFormatter's parameter order by hand. Several
        // callbacks share the types C7.b_2 or Function0, and isLoading and isEmpty are both
        // boolean, so swapping two of them still compiles but wires the wrong handler or flag.
        GroceriesListContentKt.StateFormatter(this.modifier, this.listState, this.groceries, this.sections,
                this.settingsRoute, this.selectedIndex, this.onBackClick, this.onItemClick, this.onAddClick,
                this.onCheckChange, this.onRefresh, this.onRemoveClick, this.onHeaderClick, this.itemProvider,
                this.isLoading, this.isEmpty, onDismiss, bottomBar, $composer, arg$Composer2$iv);
        return C_2.a;
    }
}
