package app.groceries;

import R7.p0_2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.readonly.ComposeHelpers;

/**
 * Captures every argument for ShoppingListContent so the call can be repeated with the same
 * values.
 */
public final class GroceriesScreenWrapper implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.MutableState state;
    public final List items;
    public final SettingsRouteData header;

    public final boolean isLoading;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState totalState;

    public final Function0 onRefresh;
    public final p0_2 scope;

    public final kotlin.jvm.functions.Function1 listState;
    public final Function0 onSearch;

    public final kotlin.jvm.functions.Function1 searchState;
    public final kotlin.jvm.functions.Function1 cartState;

    public final kotlin.jvm.functions.Function1 onCheckout;
    public final kotlin.jvm.functions.Function1 footerState;

    public final kotlin.jvm.functions.Function2 onSelect;
    public final kotlin.jvm.functions.Function2 onRemove;
    public final kotlin.jvm.functions.Function2 onUpdate;

    public final kotlin.jvm.functions.Function3 layout;

    public GroceriesScreenWrapper(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState state, List items, SettingsRouteData header, boolean isLoading, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState totalState, Function0 onRefresh, p0_2 scope, kotlin.jvm.functions.Function1 listState, Function0 onSearch, kotlin.jvm.functions.Function1 searchState, kotlin.jvm.functions.Function1 cartState, kotlin.jvm.functions.Function1 onCheckout, kotlin.jvm.functions.Function1 footerState, kotlin.jvm.functions.Function2 onSelect, kotlin.jvm.functions.Function2 onRemove, kotlin.jvm.functions.Function2 onUpdate, kotlin.jvm.functions.Function3 layout, int i) {
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.header = header;
        this.isLoading = isLoading;
        this.selectedState = selectedState;
        this.totalState = totalState;
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.listState = listState;
        this.onSearch = onSearch;
        this.searchState = searchState;
        this.cartState = cartState;
        this.onCheckout = onCheckout;
        this.footerState = footerState;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onUpdate = onUpdate;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match ShoppingListContent exactly. Several arguments share a type
        // (kotlin.jvm.functions.Function1, Function0, androidx.compose.runtime.MutableState), so swapping two of them would still compile.
        ComposeHelpers.ShoppingListContent(this.modifier, this.state, this.items, this.header, this.isLoading, this.selectedState, this.totalState, this.onRefresh, this.scope, this.listState, this.onSearch, this.searchState, this.cartState, this.onCheckout, this.footerState, this.onSelect, this.onRemove, this.onUpdate, this.layout, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
