/*
 * Supplies content for a two-argument callback. It draws a z_2.p element whose action is a
 * ScreenActionCallback built over onRetry, response and state, and passes
 * GroceriesTypography.lambda_1445507451 along with it.
 */
package app.recipe.ui3;

import app.ui3.z_2;

import app.posteditor.ScreenActionCallback;

import com.pellafen.data.network.model.NetworkResponse;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class NetworkErrorContent implements C7.d_2 {
    public final C7.b_2 onRetry;
    public final NetworkResponse response;
    public final b0_2 state;

    public NetworkErrorContent(C7.b_2 function1, NetworkResponse networkResponse, b0_2 mutableState) {
        this.onRetry = function1;
        this.response = networkResponse;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        f0.l_2 $composer = (f0.l_2) $this$MenuContainer;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) p1).intValue() & 3) == 2) {
            f0.p_2 skipping = (f0.p_2) $composer;
            if (skipping.B()) {
                skipping.R();
                return C_2.a;
            }
        }
        // The calls X and p(false) bracket the cached-callback lookup. The value from L() is
        // rebuilt only when g reports a change in onRetry or response, or when L() returned
        // f0.k_2.a.
        f0.p_2 composerImpl = (f0.p_2) $composer;
        composerImpl.X(883891429);
        C7.b_2 onRetry = this.onRetry;
        boolean changed = composerImpl.g(onRetry);
        NetworkResponse response = this.response;
        boolean invalid$iv = changed | composerImpl.g(response);
        Object it$iv = composerImpl.L();
        // state is not compared, so a new state object alone keeps the old ScreenActionCallback.
        // The new callback is stored back through i0 so that the next run can reuse it.
        if (invalid$iv || it$iv == f0.k_2.a) {
            it$iv = new ScreenActionCallback(onRetry, response, this.state, 16);
            composerImpl.i0(it$iv);
        }
        Function0 it = (Function0) it$iv;
        composerImpl.p(false);
        z_2.p(it, null, false, null, null, null, GroceriesTypography.lambda_1445507451, composerImpl, 805306368, 510);
        return C_2.a;
    }
}
