/*
 * Adapts the groceries screen into a two-argument composable function, so it can be called again
 * with only a composer and a changed value. It stores the screen's arguments at construction and
 * passes them unchanged to ScreenComposablesKt.GroceriesScreen on each call.
 */
package app.groceries;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import com.pellafen.screens.groceries.RMGroceriesViewModel;
import ui.composables.ScreenComposablesKt;


public final class GroceriesScreenLambda implements Function2 {

    /**
     * Selects the switch branch in invoke(); both branches make the same GroceriesScreen call with
     * the same arguments.
     */
    public final int index;

    public final Function1 onItemClick;
    public final Function1 onCheckedChange;
    public final Modifier listState;
    public final MutableState cartState;
    public final RMGroceriesViewModel viewModel;
    public final NavHostController postState;

    public GroceriesScreenLambda(Function1 onItemClick, Function1 onCheckedChange, Modifier listState, MutableState cartState, RMGroceriesViewModel viewModel, NavHostController postState, int flags, int i) {
        index = i;
        this.onItemClick = onItemClick;
        this.onCheckedChange = onCheckedChange;
        this.listState = listState;
        this.cartState = cartState;
        this.viewModel = viewModel;
        this.postState = postState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value must be a non-null Integer, since the cast and
                // getClass() throw otherwise, but its number is not used; the flags passed on come
                // from updateChangedFlags(1) instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go on in the constructor's order, and the trailing 0 is passed as
                // given.
                ScreenComposablesKt.GroceriesScreen(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer, changed, 0);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposablesKt.GroceriesScreen(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer2, changed2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
