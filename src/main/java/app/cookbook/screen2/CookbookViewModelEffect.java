package app.cookbook.screen2;

import O7.C_2;

import app.ui.helpers.UiHelpers;

import f0.b0_2;

public final class CookbookViewModelEffect extends t7.j_2 implements C7.d_2 {

    public final w0.o_2 scope;
    public final b0_2 isLoading;

    public CookbookViewModelEffect(w0.o_2 scope, b0_2 isLoading, r7.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.isLoading = isLoading;
    }

    @Override
    public final r7.d_2 create(Object object, r7.d_2 continuation) {
        // Each run gets a new instance that shares scope and isLoading but has its own
        // continuation.
        return new CookbookViewModelEffect(this.scope, this.isLoading, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Starts that new instance with n7.C_2.a as its resume value.
        return ((CookbookViewModelEffect) create((C_2) object, (r7.d_2) object2)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);

        // Acts only while isLoading holds true; a null there would fail to unbox.
        if ((Boolean) isLoading.getValue()) {
            w0.o_2.b(scope);
        }

        return n7.C_2.a;
    }

}
