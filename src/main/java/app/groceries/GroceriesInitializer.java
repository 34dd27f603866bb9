package app.groceries;

import com.pellafen.screens.groceries.RMGroceriesViewModel;

public final class GroceriesInitializer extends t7.j_2 implements C7.d_2 {

    public final RMGroceriesViewModel viewModel;
    public final C7.b_2 initializer;

    public GroceriesInitializer(RMGroceriesViewModel viewModel, C7.b_2 initializer, r7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.initializer = initializer;
    }

    @Override
    public final r7.d_2 create(Object value, r7.d_2 continuation) {
        // value is ignored, so the new instance keeps no scope.
        return new GroceriesInitializer(this.viewModel, this.initializer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroceriesInitializer) create((O7.C_2) scope, (r7.d_2) continuation)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(result);
        // Calls initialize with the stored initializer each time the body runs; the body never
        // suspends.
        this.viewModel.initialize(this.initializer);
        return n7.C_2.a;
    }
}
