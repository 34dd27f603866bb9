/*
 * A coroutine body that, when launched, calls the groceries view model's initialize with the
 * stored function and then finishes. create() copies the view model and function into a new
 * instance tied to the new continuation, and invoke() builds that instance and runs invokeSuspend
 * right away.
 */
package app.groceries;

import com.pellafen.screens.groceries.RMGroceriesViewModel;

public final class GroceriesInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final RMGroceriesViewModel viewModel;
    public final kotlin.jvm.functions.Function1 initializer;

    public GroceriesInitializer(RMGroceriesViewModel viewModel, kotlin.jvm.functions.Function1 initializer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.initializer = initializer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new GroceriesInitializer(this.viewModel, this.initializer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroceriesInitializer) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before initialize runs, so on failure the view model
        // is not called.
        kotlin.ResultKt.throwOnFailure(result);
        // initialize is called straight through with no suspension point, so this body returns
        // Unit rather than the suspended marker.
        this.viewModel.initialize(this.initializer);
        return kotlin.Unit.INSTANCE;
    }
}
