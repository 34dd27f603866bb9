/*
 * Draws the grocery item edit page as the body of a navigation destination. Each composition first
 * launches a one-time effect that sets the shared visibility flag to false, then, only when an
 * item is selected, builds three remembered callbacks (close, update, remove) and passes them with
 * the item and its post to EditGroceryItemPage. Each callback lives in the composer's remembered
 * slots and is rebuilt only when one of its inputs changes, so recompositions with the same inputs
 * reuse the same objects.
 */
package app.groceries;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

import com.pellafen.data.network.model.RMGroceriesItem;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.groceries.RMGroceriesViewModel;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import app.settings.DispatchAction;

/**
 * The "editItem" destination of the groceries graph: the selected grocery item (with the recipe it
 * came from, if any) on its edit page. Opening it hides the bottom bar.
 */
public final class GroceriesScreenContent implements Function4 {

    public final MutableState visibleState;
    public final State itemState;

    public final NavHostController onDismiss;
    public final Function1 onAddClick;

    public final State quantityState;
    public final RMGroceriesViewModel viewModel;

    public final State postState;

    public GroceriesScreenContent(MutableState visibleState, State itemState, NavHostController onDismiss, Function1 onAddClick, State quantityState, RMGroceriesViewModel viewModel, State postState) {
        this.visibleState = visibleState;
        this.itemState = itemState;
        this.onDismiss = onDismiss;
        this.onAddClick = onAddClick;
        this.quantityState = quantityState;
        this.viewModel = viewModel;
        this.postState = postState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Unit unit = Unit.INSTANCE;
        Composer composerImpl = (Composer) composer;
        // Each remembered value sits in its own replace group so its slot stays separate from the
        // next one.
        composerImpl.startReplaceGroup(739136062);
        MutableState visible = this.visibleState;
        boolean visibleChanged = composerImpl.changed(visible);
        Object clearValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The slot holds the empty marker on first composition, so a body is always built then;
        // afterwards it is rebuilt only when a different state object arrives.
        if (visibleChanged || clearValue == empty) {
            clearValue = new ClearFlagCoroutine(visible, null);
            composerImpl.updateRememberedValue(clearValue);
        }
        Function2 clearEffect = (Function2) clearValue;
        composerImpl.endReplaceGroup();
        // Keyed on Unit, which never changes, so the effect starts once when this destination
        // enters composition and is not restarted by recomposition.
        EffectsKt.LaunchedEffect(unit, clearEffect, composerImpl, 0);
        RMGroceriesItem item = (RMGroceriesItem) this.itemState.getValue();
        // With no selected item nothing more is emitted and Unit is returned; the flag is still
        // cleared by the effect above.
        if (item != null) {
            RMPost post = (RMPost) this.postState.getValue();
            composerImpl.startReplaceGroup(-955238050);
            NavHostController dismissTarget = this.onDismiss;
            boolean dismissChanged = composerImpl.changedInstance(dismissTarget);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // Rebuilt only when a different NavHostController instance arrives, so the page
                // keeps one close action across recompositions.
                dismissValue = new DispatchAction(dismissTarget, 5);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-955233820);
            State quantity = this.quantityState;
            boolean quantityChanged = composerImpl.changed(quantity);
            RMGroceriesViewModel model = this.viewModel;
            // Uses | rather than || so all three changed() calls run every time; each call also
            // stores its argument in the composer, so skipping one would shift the stored values
            // seen by later compositions.
            boolean updateChanged = quantityChanged | composerImpl.changedInstance(model) | composerImpl.changed(item);
            Object updateValue = composerImpl.rememberedValue();
            if (updateChanged || updateValue == empty) {
                // Rebuilt when the quantity state, the view model or the item changes; for
                // example, selecting another item yields a new callback bound to that item.
                updateValue = new UpdateGroceryItem(quantity, model, item);
                composerImpl.updateRememberedValue(updateValue);
            }
            Function2 updateCallback = (Function2) updateValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-955213062);
            // The remove callback does not take the item, so switching items alone keeps the old
            // instance.
            boolean removeChanged = composerImpl.changed(quantity) | composerImpl.changedInstance(model);
            Object removeValue = composerImpl.rememberedValue();
            if (removeChanged || removeValue == empty) {
                removeValue = new RemoveGroceryItem(quantity, model);
                composerImpl.updateRememberedValue(removeValue);
            }
            Function2 removeCallback = (Function2) removeValue;
            composerImpl.endReplaceGroup();
            // onAddClick is passed through as received, since it is not remembered here.
            EditGroceryItemKt.EditGroceryItemPage(null, item, post, dismiss, this.onAddClick, updateCallback, removeCallback, composerImpl, 0);
        }
        return unit;
    }
}
