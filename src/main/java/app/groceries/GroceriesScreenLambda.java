package app.groceries;

import com.pellafen.screens.groceries.RMGroceriesViewModel;

import androidx.compose.runtime.MutableState;

public final class GroceriesScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int index;

    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final androidx.compose.ui.Modifier listState;
    public final androidx.compose.runtime.MutableState cartState;
    public final RMGroceriesViewModel viewModel;
    public final androidx.navigation.NavHostController postState;

    /**
     * index selects the branch; the trailing constructor arguments are kept only as index.
     */
    public GroceriesScreenLambda(kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier listState, androidx.compose.runtime.MutableState cartState, RMGroceriesViewModel viewModel, androidx.navigation.NavHostController postState, int flags, int i) {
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
        // Both branches make the identical call, so index does not change what is drawn.
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Y4.i_2.h(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer, changed);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Y4.i_2.h(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer2, changed2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
