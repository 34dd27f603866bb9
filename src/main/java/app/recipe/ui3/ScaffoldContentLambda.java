/*
 * One class serves two callbacks, chosen by $arg$mask0$iv. Branch 0 builds or reuses a
 * SubscriptionGateAction from leadingState, onClick and both b0_2 values, then passes it to z_2.p
 * with colors from G_2.a and GroceriesShapes.lambda_1316306348. Any other value wraps a fresh
 * branch-0 instance over the same four values through n0.i_2.d and hands it to PressedKey.wrap, so
 * the outer instance draws the inner one. Both branches return early when the second argument's
 * low two bits equal 2 and the composer's B() is true.
 */
package app.recipe.ui3;

import I.v0_2;

import app.ui3.G_2;
import app.ui3.z_2;

import app.compose.SubscriptionGateAction;

import app.input.PressedKey;

import app.theme.AppColors;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class ScaffoldContentLambda implements C7.d_2 {
    public final int $arg$mask0$iv;
    public final Function0 leadingState;
    public final C7.b_2 onClick;
    public final b0_2 onValueChange;
    public final b0_2 trailingState;

    public ScaffoldContentLambda(Function0 function0, C7.b_2 function1, b0_2 mutableState, b0_2 mutableState2, int i) {
        this.$arg$mask0$iv = i;
        this.leadingState = function0;
        this.onClick = function1;
        this.onValueChange = mutableState;
        this.trailingState = mutableState2;
    }

    @Override
    public final Object invoke(Object $this$$receiver, Object $changed) {
        C_2 unit = C_2.a;
        switch (this.$arg$mask0$iv) {
            case 0:
                {
                    f0.l_2 $composer = (f0.l_2) $this$$receiver;
                    if ((((Number) $changed).intValue() & 3) == 2) {
                        f0.p_2 skipping = (f0.p_2) $composer;
                        if (skipping.B()) {
                            skipping.R();
                            return unit;
                        }
                    }
                    f0.p_2 composerImpl = (f0.p_2) $composer;
                    composerImpl.X(1069123572);
                    Function0 leadingState = this.leadingState;
                    boolean changed = composerImpl.g(leadingState);
                    C7.b_2 onClick = this.onClick;
                    // Only leadingState and onClick are compared through g. Replacing just
                    // onValueChange or trailingState leaves the cached SubscriptionGateAction in
                    // place unless L() yields f0.k_2.a.
                    boolean invalid$iv = changed | composerImpl.g(onClick);
                    Object it$iv = composerImpl.L();
                    if (invalid$iv || it$iv == f0.k_2.a) {
                        it$iv = new SubscriptionGateAction(leadingState, onClick, this.onValueChange, this.trailingState);
                        composerImpl.i0(it$iv);
                    }
                    Function0 it = (Function0) it$iv;
                    composerImpl.p(false);
                    v0_2 defaults = G_2.a;
                    // The same y0.n.d value is passed as both the first and third argument of
                    // G_2.a, with AppColors.contentColor between them.
                    long color = y0.n.d;
                    z_2.p(it, null, false, null, G_2.a(color, AppColors.contentColor, color, composerImpl, 8), null,
                            GroceriesShapes.lambda_1316306348, composerImpl, 805306368, 494);
                    return unit;
                }
            default:
                {
                    f0.l_2 $composer = (f0.l_2) $this$$receiver;
                    if ((((Number) $changed).intValue() & 3) == 2) {
                        f0.p_2 skipping = (f0.p_2) $composer;
                        if (skipping.B()) {
                            skipping.R();
                            return unit;
                        }
                    }
                    b0_2 onValueChange = this.onValueChange;
                    b0_2 trailingState = this.trailingState;
                    // The inner instance is created with mask 0 each time this branch runs, so it
                    // always takes the SubscriptionGateAction path above.
                    PressedKey.wrap(n0.i_2.d(977051567,
                            new ScaffoldContentLambda(this.leadingState, this.onClick, onValueChange, trailingState, 0),
                            $composer), $composer, 6);
                    return unit;
                }
        }
    }
}
