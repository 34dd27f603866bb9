package app.cookbook.screen2;

import O7.C_2;

import app.ui.helpers.UiHelpers;

import f0.b0_2;

public final class CookbookLoadingEffect
        extends t7.j_2
        implements C7.d_2 {

    public final b0_2 isVisible, isLoading, hasItems;

    public CookbookLoadingEffect(b0_2 isVisible, b0_2 isLoading, b0_2 hasItems, r7.d_2 continuation) {
        super(2, continuation);
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.hasItems = hasItems;
    }

    @Override
    public final r7.d_2 create(Object object, r7.d_2 continuation) {
        // Each run shares the three state holders but gets its own continuation.
        return new CookbookLoadingEffect(this.isVisible, this.isLoading, this.hasItems, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CookbookLoadingEffect) create((C_2) object, (r7.d_2) object2)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);

        // Sets isVisible only when loading has finished and hasItems is true. Nothing here sets it
        // back to false.
        if (!(Boolean) isLoading.getValue() && (Boolean) hasItems.getValue()) {
            isVisible.setValue(Boolean.TRUE);
        }

        return n7.C_2.a;
    }

}
