package app.cookbook.screen2;

public final class CookbookFlagLambda
        implements C7.d_2 {

    public final boolean enabled;
    public final int flags;

    public CookbookFlagLambda(boolean enabled, int flags) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compose, Object flags) {
        f0.l_2 composer = (f0.l_2) compose;
        ((Integer) flags).intValue();

        // Passes the stored flags with bit 0 forced on, for example 6 becomes 7; the flags
        // argument is only unboxed.
        CookbookScreenKt.EmptyState(
                this.enabled,
                composer,
                f0.b_2.B(this.flags | 1)
        );

        return n7.C_2.a;
    }

}
