/*
 * Runs one no-argument action over a list of grocery rows. It looks for any GroceryItemRow whose
 * item reports checked. If one exists, it stores cartState in checkedState and sets visibleState
 * to true; otherwise it hands cartState to onEmpty. Either way it then starts work on
 * coroutineScope through E_2.C, with an action built from snackbarHostState, and attaches a
 * StateUpdateHandler over dismissedState to the result's completion. The two branches differ only
 * in the action class and the handler's second argument.
 */
package app.recipe.ui3;

import O7.C_2;
import O7.E_2;

import app.ui3.t3;

import app.groceries.GroceryItemRow;
import app.groceries.GroceryListRow;
import app.groceries.SettingsRouteData;
import app.groceries.StateUpdateHandler;

import f0.b0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CheckedItemsAction implements Function0 {
    /**
     * Chooses the branch of invoke: 0 uses SheetLaunchAction with handler code 3, and any other
     * value uses StartRefreshAction with handler code 4.
     */
    public final int $arg$mask0$iv;
    public final List items;
    public final SettingsRouteData cartState;
    public final C7.b_2 onEmpty;
    public final C_2 coroutineScope;
    public final b0_2 checkedState;
    public final b0_2 visibleState;
    public final t3 snackbarHostState;
    public final b0_2 dismissedState;

    public CheckedItemsAction(List list, SettingsRouteData settingsRouteData, C7.b_2 function1, C_2 coroutineScope,
            b0_2 mutableState, b0_2 mutableState2, t3 bottomSheetState, b0_2 mutableState3, int i) {
        this.$arg$mask0$iv = i;
        this.items = list;
        this.cartState = settingsRouteData;
        this.onEmpty = function1;
        this.coroutineScope = coroutineScope;
        this.checkedState = mutableState;
        this.visibleState = mutableState2;
        this.snackbarHostState = bottomSheetState;
        this.dismissedState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.$arg$mask0$iv) {
            case 0:
                {
                    List list = this.items;
                    SettingsRouteData cartState = this.cartState;
                    boolean z = false;
                    // An empty list skips the scan, so z stays false and onEmpty runs. Rows that
                    // are not GroceryItemRow are ignored, and the scan stops at the first checked
                    // item. For example, rows [header, item unchecked, item checked] set z on the
                    // third row.
                    if (list == null || !list.isEmpty()) {
                        for (Object next : list) {
                            GroceryListRow groceryListRow = (GroceryListRow) next;
                            if ((groceryListRow instanceof GroceryItemRow)
                                    && ((GroceryItemRow) groceryListRow).item.getChecked()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Ask for confirmation when checked items exist, otherwise act right away.
                    if (z) {
                        this.checkedState.setValue(cartState);
                        this.visibleState.setValue(Boolean.TRUE);
                    } else {
                        this.onEmpty.invoke(cartState);
                    }
                    SheetLaunchAction stateFormatter = new SheetLaunchAction(this.snackbarHostState, null);
                    // This launch happens on both paths above, after the state update or onEmpty
                    // call. The handler is attached to the value E_2.C returns, so it is tied to
                    // that launched work.
                    E_2.C(this.coroutineScope, null, stateFormatter, 3)
                            .invokeOnCompletion(new StateUpdateHandler(this.dismissedState, 3));
                    return n7.C_2.a;
                }
            default:
                {
                    List list2 = this.items;
                    SettingsRouteData cartState = this.cartState;
                    boolean z = false;
                    if (list2 == null || !list2.isEmpty()) {
                        for (Object next : list2) {
                            GroceryListRow groceryListRow2 = (GroceryListRow) next;
                            if ((groceryListRow2 instanceof GroceryItemRow)
                                    && ((GroceryItemRow) groceryListRow2).item.getChecked()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Same decision as branch 0: a checked item stores the route data and shows
                    // the prompt, otherwise onEmpty gets it directly.
                    if (z) {
                        this.checkedState.setValue(cartState);
                        this.visibleState.setValue(Boolean.TRUE);
                    } else {
                        this.onEmpty.invoke(cartState);
                    }
                    // Only this action class and the handler code 4 below set this branch apart
                    // from branch 0.
                    StartRefreshAction stateFormatter2 = new StartRefreshAction(this.snackbarHostState, null);
                    E_2.C(this.coroutineScope, null, stateFormatter2, 3)
                            .invokeOnCompletion(new StateUpdateHandler(this.dismissedState, 4));
                    return n7.C_2.a;
                }
        }
    }
}
