package app.auth.ui;

import app.ui3.G_2;
import app.ui3.z_2;

import app.postEditor.content.NavigationRouteAction;
import app.theme.ColorPalette;
import app.theme.ThemeDefaults;

import f0.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import y0.n;

/**
 * Variant 0 draws a button whose click runs the remembered action and whose content is
 * AuthComposables.primaryContent. Any other variant wraps a fresh variant-0 instance with the same
 * callback.
 */
public final class LoginFormContent implements kotlin.jvm.functions.Function2 {
    // Selects which slot content this instance renders.
    public final int variant;
    public final kotlin.jvm.functions.Function1 onRegisterClick;

    /**
     * Only 0 has its own case; every other value behaves as the wrapper.
     */
    public LoginFormContent(int i, kotlin.jvm.functions.Function1 function1) {
        this.variant = i;
        this.onRegisterClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    kotlin.jvm.functions.Function1 callback = this.onRegisterClick;
                    // The X key and the p(false) below bracket the remember block. Both run on
                    // every pass through this branch, in this order.
                    composerImpl.startReplaceGroup(-919326589);
                    // Remember the click action, recreating it only when the callback changes.
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new NavigationRouteAction(9, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    androidx.compose.foundation.layout.PaddingValues buttonElevation = G_2.a;
                    z_2.p(function0, null, false, null, G_2.a(n.d, ColorPalette.accentColor, 0L, composerImpl, 12), null, AuthComposables.primaryContent, composerImpl, 805306368, 494);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A new LoginFormContent is built each time this runs. It captures this
                    // instance's onRegisterClick.
                    ThemeDefaults.themedSurface(false, true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-852135754, true, new LoginFormContent(0, this.onRegisterClick), composer2, 54), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
