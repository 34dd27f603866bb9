package app.recipe.ui3;

import app.ui3.z_2;

import app.posteditor.ScreenActionCallback;

import com.pellafen.data.network.model.NetworkResponse;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Builds a ScreenActionCallback from onRetry, response and state, and hands it with
 * GroceriesTypography.lambda_1445507451 to z_2.p.
 */
public final class NetworkErrorContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onRetry;
    public final NetworkResponse response;
    public final androidx.compose.runtime.MutableState state;

    public NetworkErrorContent(kotlin.jvm.functions.Function1 function1, NetworkResponse networkResponse, androidx.compose.runtime.MutableState mutableState) {
        this.onRetry = function1;
        this.response = networkResponse;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$MenuContainer;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) p1).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) $composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
        composerImpl.startReplaceGroup(883891429);
        kotlin.jvm.functions.Function1 onRetry = this.onRetry;
        boolean changed = composerImpl.changed(onRetry);
        NetworkResponse response = this.response;
        boolean invalid$iv = changed | composerImpl.changed(response);
        Object it$iv = composerImpl.rememberedValue();
        // Only onRetry and response are compared, or L() returned androidx.compose.runtime.Composer.Companion.getEmpty(). A different state
        // object alone keeps the earlier callback.
        if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new ScreenActionCallback(onRetry, response, this.state, 16);
            composerImpl.updateRememberedValue(it$iv);
        }
        Function0 it = (Function0) it$iv;
        // Follows X(883891429) on every path through this block, so keep the two calls paired.
        composerImpl.endReplaceGroup();
        z_2.p(it, null, false, null, null, null, GroceriesTypography.lambda_1445507451, composerImpl, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
