package app.posteditor;

import app.theme.ThemeDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import app.theme.ColorPalette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

/**
 * Composable slot for a bottom-bar button. Variant 0 draws the button. Any other variant wraps a
 * variant-0 copy in the app theme.
 */
public final class PostEditorButtonSlot implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 onClick;
    public final MutableState state;

    public PostEditorButtonSlot(String str, Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.label = str;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1945381282);
                    // Only label and onClick are compared. A different state holder alone keeps
                    // the cached callback, which still holds the old holder.
                    boolean changed = composerImpl.changed(this.label) | composerImpl.changed(this.onClick);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is created on the first pass, when nothing is stored yet, and
                    // again whenever label or onClick changes.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenActionCallback(this.label, this.onClick, this.state, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonKt.Button(function0, null, false, null, app.ui3.G_2.a(ColorPalette.primaryColor, ColorPalette.disabledContentColor, 0L, (Composer) composerImpl, 12), null, null, null, null, (kotlin.jvm.functions.Function3) EditorComposables.composeContent, (Composer) composerImpl, 805306368, 494);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The copy gets the same label, click action and state, fixed to variant 0.
                    ThemeDefaults.themedSurface(false, false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(641552141, true, new PostEditorButtonSlot(this.label, this.onClick, this.state, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
