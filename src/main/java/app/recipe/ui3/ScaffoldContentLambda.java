package app.recipe.ui3;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui3.G_2;
import app.ui3.z_2;

import app.compose.SubscriptionGateAction;

import app.input.PressedKey;

import app.theme.AppColors;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * $arg$mask0$iv picks the body. 0 passes a SubscriptionGateAction to z_2.p; any other value wraps
 * a fresh case-0 instance with PressedKey.wrap.
 */
public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $arg$mask0$iv;
    public final Function0 leadingState;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.MutableState onValueChange;
    public final androidx.compose.runtime.MutableState trailingState;

    public ScaffoldContentLambda(Function0 function0, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.$arg$mask0$iv = i;
        this.leadingState = function0;
        this.onClick = function1;
        this.onValueChange = mutableState;
        this.trailingState = mutableState2;
    }

    @Override
    public final Object invoke(Object $this$$receiver, Object $changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$arg$mask0$iv) {
            case 0:
                {
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$$receiver;
                    if ((((Number) $changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
                    composerImpl.startReplaceGroup(1069123572);
                    Function0 leadingState = this.leadingState;
                    boolean changed = composerImpl.changed(leadingState);
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    boolean invalid$iv = changed | composerImpl.changed(onClick);
                    Object it$iv = composerImpl.rememberedValue();
                    if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Rebuilt only when leadingState or onClick changed or L() returned
                        // androidx.compose.runtime.Composer.Companion.getEmpty(). The two androidx.compose.runtime.MutableState states are not compared, so new state objects
                        // alone reuse the old action.
                        it$iv = new SubscriptionGateAction(leadingState, onClick, this.onValueChange, this.trailingState);
                        composerImpl.updateRememberedValue(it$iv);
                    }
                    Function0 it = (Function0) it$iv;
                    composerImpl.endReplaceGroup();
                    androidx.compose.foundation.layout.PaddingValues defaults = G_2.a;
                    long color = y0.n.d;
                    // The same y0.n.d value goes in first and third position, with
                    // AppColors.contentColor between them.
                    z_2.p(it, null, false, null, G_2.a(color, AppColors.contentColor, color, composerImpl, 8), null,
                            GroceriesShapes.lambda_1316306348, composerImpl, 805306368, 494);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$$receiver;
                    if ((((Number) $changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.MutableState onValueChange = this.onValueChange;
                    androidx.compose.runtime.MutableState trailingState = this.trailingState;
                    // The nested instance must use mask 0. Any other value would land back in this
                    // default branch and wrap again without end.
                    PressedKey.wrap(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(977051567, true, new ScaffoldContentLambda(this.leadingState, this.onClick, onValueChange, trailingState, 0), $composer, 54), $composer, 6);
                    return unit;
                }
        }
    }
}
