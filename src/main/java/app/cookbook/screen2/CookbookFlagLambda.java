/*
 * Function2 that renders the empty state again: it casts the Composer, reads the boxed int but
 * ignores it, and calls CookbookScreenKt.EmptyState with the captured enabled value and flags.
 */
package app.cookbook.screen2;

public final class CookbookFlagLambda
        implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;
    public final int flags;

    public CookbookFlagLambda(boolean enabled, int flags) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compose, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
        ((Integer) flags).intValue();

        // Bit 0 of the captured flags is always forced on before updateChangedFlags adjusts them,
        // so the value passed never depends on the int given to invoke.
        CookbookScreenKt.EmptyState(
                this.enabled,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return kotlin.Unit.INSTANCE;
    }

}
