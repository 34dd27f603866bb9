package app.cookbook.ui;

import com.superwall.sdk.paywall.presentation.PaywallInfo;
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult;

import ui.composables.ConversionEventMapper;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 2 draw content around block. Any other kind runs block directly.
 */
public final class PaywallCallbacks implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 block;

    /**
     * kind is taken from i2.
     */
    public PaywallCallbacks(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.block;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                NutritionScreenKt.SubscribeBanner(function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ConversionEventMapper.ActionContent(function0, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Passes 7 here, where the other two content kinds pass 1.
                ConversionEventMapper.SecondaryActionContent(function0, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                // These casts throw if the arguments are not a PaywallInfo and a PaywallResult.
                // Their values are not otherwise used.
                PaywallInfo info = (PaywallInfo) obj;
                PaywallResult result = (PaywallResult) obj2;
                function0.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always kind 3, the form that just runs block.
     */
    public PaywallCallbacks(Function0 function0) {
        this.kind = 3;
        this.block = function0;
    }
}
