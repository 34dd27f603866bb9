package app.groceries;

import callbacks.ScreenContentLambda;

import com.pellafen.data.network.model.RMGroceriesItem;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.groceries.RMGroceriesViewModel;

import dispatch.DispatchLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.settings.DispatchAction;

public final class GroceriesScreenContent implements C7.f_2 {

    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState itemState;

    public final androidx.navigation.NavHostController onDismiss;
    public final kotlin.jvm.functions.Function1 onAddClick;

    public final androidx.compose.runtime.MutableState quantityState;
    public final RMGroceriesViewModel viewModel;

    public final androidx.compose.runtime.MutableState postState;

    public GroceriesScreenContent(androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState itemState, androidx.navigation.NavHostController onDismiss, kotlin.jvm.functions.Function1 onAddClick, androidx.compose.runtime.MutableState quantityState, RMGroceriesViewModel viewModel, androidx.compose.runtime.MutableState postState) {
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
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        t2.a_2.x((Number) changedArg, animatedScope, "$this$composable", entry, "it");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Each cached value follows the same pattern: check whether its inputs changed, read the
        // stored slot, rebuild it when inputs changed or the slot still holds the empty marker,
        // and store it.
        composerImpl.startReplaceGroup(739136062);
        androidx.compose.runtime.MutableState visible = this.visibleState;
        boolean visibleChanged = composerImpl.changed(visible);
        Object clearValue = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The effect body is rebuilt only when the visible state object changes, so recompositions
        // reuse the same instance.
        if (visibleChanged || clearValue == empty) {
            clearValue = new ClearFlagCoroutine(visible, null);
            composerImpl.updateRememberedValue(clearValue);
        }
        kotlin.jvm.functions.Function2 clearEffect = (kotlin.jvm.functions.Function2) clearValue;
        composerImpl.endReplaceGroup();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, clearEffect, composerImpl, 0);
        RMGroceriesItem item = (RMGroceriesItem) this.itemState.getValue();
        // Nothing else is drawn while no item is selected; the effect above still runs.
        if (item != null) {
            // post may be null and is passed on unchanged.
            RMPost post = (RMPost) this.postState.getValue();
            composerImpl.startReplaceGroup(-955238050);
            androidx.navigation.NavHostController dismissTarget = this.onDismiss;
            boolean dismissChanged = composerImpl.changedInstance(dismissTarget);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new DispatchAction(dismissTarget, 5);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-955233820);
            androidx.compose.runtime.MutableState quantity = this.quantityState;
            boolean quantityChanged = composerImpl.changed(quantity);
            RMGroceriesViewModel model = this.viewModel;
            // Uses | rather than || so every check runs and records its input, even once one has
            // reported a change.
            boolean updateChanged = quantityChanged | composerImpl.changedInstance(model) | composerImpl.changed(item);
            Object updateValue = composerImpl.rememberedValue();
            if (updateChanged || updateValue == empty) {
                updateValue = new ScreenContentLambda(quantity, model, item, 23);
                composerImpl.updateRememberedValue(updateValue);
            }
            kotlin.jvm.functions.Function2 updateCallback = (kotlin.jvm.functions.Function2) updateValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-955213062);
            // quantity and model are checked again here because this slot is cached apart from the
            // update callback.
            boolean removeChanged = composerImpl.changed(quantity) | composerImpl.changedInstance(model);
            Object removeValue = composerImpl.rememberedValue();
            if (removeChanged || removeValue == empty) {
                removeValue = new DispatchLambda(15, quantity, model);
                composerImpl.updateRememberedValue(removeValue);
            }
            kotlin.jvm.functions.Function2 removeCallback = (kotlin.jvm.functions.Function2) removeValue;
            composerImpl.endReplaceGroup();
            Y4.d_2.l(null, item, post, dismiss, this.onAddClick, updateCallback, removeCallback, composerImpl, 0);
        }
        return unit;
    }
}
