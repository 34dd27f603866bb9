/*
 * Binds one Function0 into a two-argument callback whose behaviour depends on kind. Kinds 0 to 2
 * pass it into a composable, taking the first argument as the composer. Kind 3 ignores both
 * arguments and just runs it.
 */
package app.cookbook.ui;

import com.superwall.sdk.paywall.presentation.PaywallInfo;
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult;

import ui.composables.ConversionEventMapper;

import kotlin.jvm.functions.Function0;

public final class PaywallCallbacks implements C7.d_2 {
    public final int kind;
    public final Function0 block;

    public PaywallCallbacks(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.block;
        switch (this.kind) {
            case 0:
                f0.l_2 composer = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                NutritionScreenKt.SubscribeBanner(function0, composer, f0.b_2.B(1));
                return n7.C_2.a;
            case 1:
                f0.l_2 composer2 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                ConversionEventMapper.ActionContent(function0, composer2, f0.b_2.B(1));
                return n7.C_2.a;
            case 2:
                f0.l_2 composer3 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                ConversionEventMapper.SecondaryActionContent(function0, composer3, f0.b_2.B(7));
                return n7.C_2.a;
            // Reached through the one-argument constructor. The PaywallInfo and PaywallResult
            // casts throw if other types arrive, but the values are never read before block runs.
            default:
                PaywallInfo info = (PaywallInfo) obj;
                PaywallResult result = (PaywallResult) obj2;
                function0.invoke();
                return n7.C_2.a;
        }
    }

    /**
     * Sets kind 3, so invoke runs block with whatever paywall info and result it receives.
     */
    public PaywallCallbacks(Function0 function0) {
        this.kind = 3;
        this.block = function0;
    }
}
