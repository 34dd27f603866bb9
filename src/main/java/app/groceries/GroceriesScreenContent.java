package app.groceries;

import callbacks.ScreenContentLambda;

import com.pellafen.data.network.model.RMGroceriesItem;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.groceries.RMGroceriesViewModel;

import dispatch.DispatchLambda;

import f0.W;
import f0.b0_2;

import kotlin.jvm.functions.Function0;

import app.settings.DispatchAction;

public final class GroceriesScreenContent implements C7.f_2 {

    public final b0_2 visibleState;
    public final b0_2 itemState;

    public final p2.y_2 onDismiss;
    public final C7.b_2 onAddClick;

    public final b0_2 quantityState;
    public final RMGroceriesViewModel viewModel;

    public final b0_2 postState;

    public GroceriesScreenContent(b0_2 visibleState, b0_2 itemState, p2.y_2 onDismiss, C7.b_2 onAddClick, b0_2 quantityState, RMGroceriesViewModel viewModel, b0_2 postState) {
        this.visibleState = visibleState;
        this.itemState = itemState;
        this.onDismiss = onDismiss;
        this.onAddClick = onAddClick;
        this.quantityState = quantityState;
        this.viewModel = viewModel;
        this.postState = postState;
    }

    @Override
    public final Object c(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        z.i_2 animatedScope = (z.i_2) scopeArg;
        p2.j_2 entry = (p2.j_2) entryArg;
        f0.l_2 composer = (f0.l_2) composerArg;
        t2.a_2.x((Number) changedArg, animatedScope, "$this$composable", entry, "it");
        n7.C_2 unit = n7.C_2.a;
        f0.p_2 composerImpl = (f0.p_2) composer;
        // Each cached value follows the same pattern: check whether its inputs changed, read the
        // stored slot, rebuild it when inputs changed or the slot still holds the empty marker,
        // and store it.
        composerImpl.X(739136062);
        b0_2 visible = this.visibleState;
        boolean visibleChanged = composerImpl.g(visible);
        Object clearValue = composerImpl.L();
        W empty = f0.k_2.a;
        // The effect body is rebuilt only when the visible state object changes, so recompositions
        // reuse the same instance.
        if (visibleChanged || clearValue == empty) {
            clearValue = new ClearFlagCoroutine(visible, null);
            composerImpl.i0(clearValue);
        }
        C7.d_2 clearEffect = (C7.d_2) clearValue;
        composerImpl.p(false);
        f0.b_2.f(clearEffect, composerImpl, unit);
        RMGroceriesItem item = (RMGroceriesItem) this.itemState.getValue();
        // Nothing else is drawn while no item is selected; the effect above still runs.
        if (item != null) {
            // post may be null and is passed on unchanged.
            RMPost post = (RMPost) this.postState.getValue();
            composerImpl.X(-955238050);
            p2.y_2 dismissTarget = this.onDismiss;
            boolean dismissChanged = composerImpl.i(dismissTarget);
            Object dismissValue = composerImpl.L();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new DispatchAction(dismissTarget, 5);
                composerImpl.i0(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            composerImpl.p(false);
            composerImpl.X(-955233820);
            b0_2 quantity = this.quantityState;
            boolean quantityChanged = composerImpl.g(quantity);
            RMGroceriesViewModel model = this.viewModel;
            // Uses | rather than || so every check runs and records its input, even once one has
            // reported a change.
            boolean updateChanged = quantityChanged | composerImpl.i(model) | composerImpl.g(item);
            Object updateValue = composerImpl.L();
            if (updateChanged || updateValue == empty) {
                updateValue = new ScreenContentLambda(quantity, model, item, 23);
                composerImpl.i0(updateValue);
            }
            C7.d_2 updateCallback = (C7.d_2) updateValue;
            composerImpl.p(false);
            composerImpl.X(-955213062);
            // quantity and model are checked again here because this slot is cached apart from the
            // update callback.
            boolean removeChanged = composerImpl.g(quantity) | composerImpl.i(model);
            Object removeValue = composerImpl.L();
            if (removeChanged || removeValue == empty) {
                removeValue = new DispatchLambda(15, quantity, model);
                composerImpl.i0(removeValue);
            }
            C7.d_2 removeCallback = (C7.d_2) removeValue;
            composerImpl.p(false);
            Y4.d_2.l(null, item, post, dismiss, this.onAddClick, updateCallback, removeCallback, composerImpl, 0);
        }
        return unit;
    }
}
