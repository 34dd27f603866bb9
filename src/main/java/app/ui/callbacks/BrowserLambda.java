/*
 * Adapts three different composable calls to one invoke(composer, changed) shape. Each constructor
 * fixes kind and stores its arguments in shared, loosely typed fields. invoke casts those fields
 * back to the types that constructor took and forwards them with the composer. The changed
 * argument is only unboxed. The forwarded flag word is flags | 1 passed through f0.b_2.B, and mask
 * is forwarded untouched.
 */
package app.ui.callbacks;

import app.ui3.U0_2;

import app.screens.ScreenContent;
import app.share.ui.ShareScreens;

import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel;

import kotlin.jvm.functions.Function0;

public final class BrowserLambda implements C7.d_2 {
    /**
     * Fixed per constructor: 2 for the String and view-model constructor, 1 for the one taking
     * U0_2, and 0 for the one taking n0.c_2 values; invoke switches on it.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Held as Object because each constructor stores a different type here; invoke's casts only
     * succeed when kind matches the constructor that filled the field.
     */
    public final Object first;
    public final Object second;
    public final Function0 onDismiss;
    public final Object model;
    public final n7.e_2 content;
    public final int flags;
    public final int mask;

    public BrowserLambda(String first, String second, Function0 onDismiss, boolean enabled, RMInAppBrowserViewModel model, C7.d_2 content, int flags, int mask) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.model = model;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    public BrowserLambda(Function0 onDismiss, r0.r_2 model, boolean enabled, U0_2 first, y0.K_2 second, C7.d_2 content, int flags, int mask) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.model = model;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Here content holds a Function0, which the kind 0 branch casts back before passing it on.
     */
    public BrowserLambda(boolean enabled, n0.c_2 first, r0.r_2 model, Function0 onDismiss, Function0 content, n0.c_2 second, int flags, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.model = model;
        this.onDismiss = onDismiss;
        this.content = content;
        this.second = second;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                f0.l_2 composer = (f0.l_2) composerArg;
                ((Number) changedArg).intValue();
                // Or-ing in 1 sets the lowest bit, so flags 4 is forwarded as 5 and flags 5 stays
                // 5.
                ShareScreens.DraggableSlider(this.enabled, (n0.c_2) this.first, (r0.r_2) this.model, this.onDismiss, (Function0) this.content, (n0.c_2) this.second, composer, f0.b_2.B(this.flags | 1), this.mask);
                return n7.C_2.a;
            }
            case 1: {
                f0.l_2 composer = (f0.l_2) composerArg;
                ((Number) changedArg).intValue();
                a0.z_2.e(this.onDismiss, (r0.r_2) this.model, this.enabled, (U0_2) this.first, (y0.K_2) this.second, (C7.d_2) this.content, composer, f0.b_2.B(this.flags | 1), this.mask);
                return n7.C_2.a;
            }
            default: {
                f0.l_2 composer = (f0.l_2) composerArg;
                ((Number) changedArg).intValue();
                ScreenContent.InAppBrowserScreen((String) this.first, (String) this.second, this.onDismiss, this.enabled, (RMInAppBrowserViewModel) this.model, (C7.d_2) this.content, composer, f0.b_2.B(this.flags | 1), this.mask);
                return n7.C_2.a;
            }
        }
    }
}
