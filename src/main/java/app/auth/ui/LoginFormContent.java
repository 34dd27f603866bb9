/*
 * Builds the register button for the login form as a composable callback. The default variant
 * wraps a new variant-0 instance carrying the same onRegisterClick in a lambda with a fixed key
 * and hands it to H0.c_2.h. Variant 0 then remembers a NavigationRouteAction around that callback.
 * It passes that action to z_2.p, with AuthComposables.primaryContent as the button content.
 */
package app.auth.ui;

import app.ui3.G_2;
import app.ui3.z_2;

import app.postEditor.content.NavigationRouteAction;
import app.theme.ColorPalette;

import f0.k_2;
import f0.l_2;
import f0.p_2;

import kotlin.jvm.functions.Function0;

import n7.C_2;

import y0.n;

public final class LoginFormContent implements C7.d_2 {
    // Selects which slot content this instance renders.
    public final int variant;
    /**
     * Passed into each NavigationRouteAction that variant 0 creates. The default variant forwards
     * it unchanged.
     */
    public final C7.b_2 onRegisterClick;

    public LoginFormContent(int i, C7.b_2 function1) {
        this.variant = i;
        this.onRegisterClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).B()) {
                    p_2 composerImpl = (p_2) composer;
                    C7.b_2 callback = this.onRegisterClick;
                    composerImpl.X(-919326589);
                    // Remember the click action, recreating it only when the callback changes.
                    boolean callbackChanged = composerImpl.g(callback);
                    Object remembered = composerImpl.L();
                    // A new NavigationRouteAction(9, callback) is built and stored with i0 only
                    // when g(callback) is true or the stored value equals k_2.a. Otherwise the
                    // stored instance is reused, so z_2.p receives the same Function0 across
                    // recompositions.
                    if (callbackChanged || remembered == k_2.a) {
                        remembered = new NavigationRouteAction(9, callback);
                        composerImpl.i0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl.p(false);
                    I.v0_2 buttonElevation = G_2.a;
                    z_2.p(function0, null, false, null, G_2.a(n.d, ColorPalette.accentColor, 0L, composerImpl, 12), null, AuthComposables.primaryContent, composerImpl, 805306368, 494);
                    break;
                } else {
                    ((p_2) composer).R();
                    break;
                }
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer2).B()) {
                    // Creates a fresh variant-0 instance on each non-skipped pass and wraps it
                    // with the fixed key -852135754.
                    H0.c_2.h(n0.i_2.d(-852135754, new LoginFormContent(0, this.onRegisterClick), composer2), composer2, 6);
                } else {
                    ((p_2) composer2).R();
                }
                break;
        }
        return C_2.a;
    }
}
