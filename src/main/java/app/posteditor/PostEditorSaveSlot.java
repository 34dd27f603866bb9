package app.posteditor;

import androidx.compose.foundation.layout.SizeKt;

import app.theme.ThemeDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.theme.ColorPalette;
import androidx.compose.material3.ButtonColors;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

/**
 * Composable slot for the editor's title-bar save button. Variant 0 draws it. Any other variant
 * wraps a variant-0 copy in the app theme.
 */
public final class PostEditorSaveSlot implements Function2 {
    public final int variant;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final Function1 callback;
    public final Function0 onBack;
    public final MutableState state;
    public final MutableState secondState;

    public PostEditorSaveSlot(RMPostEditorScreenViewModel rMPostEditorScreenViewModel, Function1 function1, Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.screenViewModel = rMPostEditorScreenViewModel;
        this.callback = function1;
        this.onBack = function0;
        this.state = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors buttonColors = app.ui3.G_2.a(ColorPalette.primaryColor, ColorPalette.disabledContentColor, 0L, (Composer) composer, 12);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1945218879);
                    RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
                    // `state` and `secondState` are not compared, so replacing either holder keeps
                    // the cached save callback with the old holders.
                    boolean changed = composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changed(this.callback) | composerImpl.changed(this.onBack);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 0 of PostEditorActionCallback2 is the save path. It clears
                        // `state`, then saves using the Boolean held in `secondState`.
                        rememberedValue = new PostEditorActionCallback2(rMPostEditorScreenViewModel, this.state, this.secondState, this.callback, this.onBack, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    ButtonKt.Button(function0, modifier, false, null, buttonColors, null, null, null, null, (kotlin.jvm.functions.Function3) EditorComposables.composeTitle, (Composer) composerImpl, 805306416, 492);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner slot gets the same inputs and a fixed variant 0, so it cannot
                    // recurse.
                    ThemeDefaults.themedSurface(false, false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2023544228, true, new PostEditorSaveSlot(this.screenViewModel, this.callback, this.onBack, this.state, this.secondState, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
