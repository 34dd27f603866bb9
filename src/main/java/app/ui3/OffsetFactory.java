/*
 * Depending on kind, either produces a colour value from a SheetStyleParams or runs a stored
 * callback.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class OffsetFactory implements Function0 {
    public final int kind;
    public final Object target;

    public OffsetFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                H4_2 colors = ((SheetStyleParams) this.target).spacing;
                colors.getClass();
                // The fraction is A.C_2.c evaluated at 0; y0.G_2.s combines colors.a and colors.b
                // with it, and the result is wrapped in y0.n.
                float fraction = A.C_2.c.a(0.0F);
                long color = y0.G_2.s(colors.a, colors.b, fraction);
                return new y0.n(color);
            }
            default:
                ((Function0) this.target).invoke();
                return n7.C_2.a;
        }
    }
}
