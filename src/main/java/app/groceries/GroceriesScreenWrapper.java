/*
 * Holds every argument of the shopping list screen and, when invoked with a composer, draws
 * ComposeHelpers.ShoppingListContent with them. The values are captured once in the constructor
 * and the same references are passed on each call, so a later call draws with them even if the
 * caller has since moved to new values.
 */
package app.groceries;

import R7.p0_2;

import f0.b0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.readonly.ComposeHelpers;

public final class GroceriesScreenWrapper implements C7.d_2 {

    public final r0.o_2 modifier;
    public final b0_2 state;
    public final List items;
    public final SettingsRouteData header;

    public final boolean isLoading;
    public final b0_2 selectedState;
    public final b0_2 totalState;

    public final Function0 onRefresh;
    public final p0_2 scope;

    public final C7.b_2 listState;
    public final Function0 onSearch;

    public final C7.b_2 searchState;
    public final C7.b_2 cartState;

    public final C7.b_2 onCheckout;
    public final C7.b_2 footerState;

    public final C7.d_2 onSelect;
    public final C7.d_2 onRemove;
    public final C7.d_2 onUpdate;

    public final C7.e_2 layout;

    /**
     * Fields are stored in the order given, and invoke() passes them on in that same order, so
     * adding a parameter means changing both the constructor and the call.
     */
    public GroceriesScreenWrapper(r0.o_2 modifier, b0_2 state, List items, SettingsRouteData header, boolean isLoading, b0_2 selectedState, b0_2 totalState, Function0 onRefresh, p0_2 scope, C7.b_2 listState, Function0 onSearch, C7.b_2 searchState, C7.b_2 cartState, C7.b_2 onCheckout, C7.b_2 footerState, C7.d_2 onSelect, C7.d_2 onRemove, C7.d_2 onUpdate, C7.e_2 layout, int i) {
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
        f0.l_2 composer = (f0.l_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value only has to be a non-null Integer, since the cast and getClass() throw
        // otherwise; the flags handed on come from f0.b_2.B(1), not from that value.
        int changed = f0.b_2.B(1);
        ComposeHelpers.ShoppingListContent(this.modifier, this.state, this.items, this.header, this.isLoading, this.selectedState, this.totalState, this.onRefresh, this.scope, this.listState, this.onSearch, this.searchState, this.cartState, this.onCheckout, this.footerState, this.onSelect, this.onRemove, this.onUpdate, this.layout, composer, changed);
        // Returns the shared value in n7.C_2.a rather than a new object.
        return n7.C_2.a;
    }
}
