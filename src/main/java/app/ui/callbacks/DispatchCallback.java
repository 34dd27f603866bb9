/*
 * A two-argument callback whose kind picks the behavior. Kinds 0 and 1 unbox two Integers and
 * forward them to callback. Kind 2 and every other kind treat the arguments as a composer and a
 * changed value, and pass callback, the composer and fixed flags to H0.c_2.h or Y2.h_2.d. Every
 * path returns Unit.
 */
package app.ui.callbacks;

public final class DispatchCallback implements C7.d_2 {

    public final int kind;
    public final C7.d_2 callback;

    /**
     * kind comes from the second argument here, while the three-argument constructor takes it from
     * the third.
     */
    public DispatchCallback(C7.d_2 function2, int i) {
        this.kind = i;
        this.callback = function2;
    }

    public DispatchCallback(C7.d_2 function2, int i, int kind) {
        this.kind = kind;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Integer first = (Integer) arg1;
                    // intValue throws a NullPointerException on a null argument before callback
                    // runs, and the cast already rejects a value that is not an Integer.
                    first.intValue();
                    Integer second = (Integer) arg2;
                    second.intValue();
                    this.callback.invoke(first, second);
                    return n7.C_2.a;
                }
            case 1:
                {
                    Integer first = (Integer) arg1;
                    first.intValue();
                    Integer second = (Integer) arg2;
                    second.intValue();
                    this.callback.invoke(first, second);
                    return n7.C_2.a;
                }
            case 2:
                {
                    f0.l_2 composer = (f0.l_2) arg1;
                    ((Integer) arg2).getClass();
                    // The flags come only from the constant 7 here, and from 1 in the default
                    // branch. The incoming changed value is only checked for null through
                    // getClass.
                    int flags = f0.b_2.B(7);
                    H0.c_2.h(this.callback, composer, flags);
                    return n7.C_2.a;
                }
            default:
                {
                    f0.l_2 composer = (f0.l_2) arg1;
                    ((Integer) arg2).getClass();
                    int flags = f0.b_2.B(1);
                    Y2.h_2.d(this.callback, composer, flags);
                    return n7.C_2.a;
                }
        }
    }

}
