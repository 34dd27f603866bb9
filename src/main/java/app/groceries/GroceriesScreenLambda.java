package app.groceries;

import com.pellafen.screens.groceries.RMGroceriesViewModel;

import f0.b0_2;

public final class GroceriesScreenLambda implements C7.d_2 {

    public final int index;

    public final C7.b_2 onItemClick;
    public final C7.b_2 onCheckedChange;
    public final r0.o_2 listState;
    public final b0_2 cartState;
    public final RMGroceriesViewModel viewModel;
    public final p2.y_2 postState;

    /**
     * index selects the branch; the trailing constructor arguments are kept only as index.
     */
    public GroceriesScreenLambda(C7.b_2 onItemClick, C7.b_2 onCheckedChange, r0.o_2 listState, b0_2 cartState, RMGroceriesViewModel viewModel, p2.y_2 postState, int flags, int i) {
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
                f0.l_2 composer = (f0.l_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = f0.b_2.B(1);
                Y4.i_2.h(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer, changed);
                break;
            default:
                f0.l_2 composer2 = (f0.l_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = f0.b_2.B(1);
                Y4.i_2.h(this.onItemClick, this.onCheckedChange, this.listState, this.cartState, this.viewModel, this.postState, composer2, changed2);
                break;
        }
        return n7.C_2.a;
    }
}
