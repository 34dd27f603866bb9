package app.ui.callbacks;

public final class DispatchCallback implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public DispatchCallback(kotlin.jvm.functions.Function2 function2, int i) {
        this.kind = i;
        this.callback = function2;
    }

    /**
     * In this form the third argument selects the branch.
     */
    public DispatchCallback(kotlin.jvm.functions.Function2 function2, int i, int kind) {
        this.kind = kind;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kinds 0 and 1 require both arguments to be non-null Integers, because unboxing them
        // throws otherwise. Kind 2 and other kinds treat the first argument as the composer.
        switch (this.kind) {
            case 0:
                {
                    Integer first = (Integer) arg1;
                    first.intValue();
                    Integer second = (Integer) arg2;
                    second.intValue();
                    this.callback.invoke(first, second);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Integer first = (Integer) arg1;
                    first.intValue();
                    Integer second = (Integer) arg2;
                    second.intValue();
                    this.callback.invoke(first, second);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Kind 2 and the default branch differ only in the helper called and the value
                    // passed to f0.b_2.B.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    H0.c_2.h(this.callback, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Y2.h_2.d(this.callback, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

}
