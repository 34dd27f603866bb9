/*
 * Passes the result of Y1.g_2.c() to the callback's b method on each invoke and returns C_2.a. All
 * three branches are identical, so kind has no effect on behaviour.
 */
package app.postEditor.content;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class ProviderInvoker implements Function0 {
    public final int kind;
    public final g.h_2 $callback;

    public ProviderInvoker(g.h_2 callback, int kind) {
        this.kind = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$callback.b(Y1.g_2.c());
                return C_2.a;
            case 1:
                this.$callback.b(Y1.g_2.c());
                return C_2.a;
            default:
                this.$callback.b(Y1.g_2.c());
                return C_2.a;
        }
    }
}
