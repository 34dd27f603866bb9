package app.posteditor;

import androidx.compose.foundation.layout.LayoutModifiers;

import app.keyboard.CursorUtils;
import app.layout.PaddingValues2;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.theme.ColorPalette;
import app.ui3.BottomAppBarDefaults;
import app.ui3.ButtonColors;
import app.ui3.FloatingActionButtonDefaults;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

import composition.ComposableLambdaFactory;
import core.Unit;
import graphics.Color2;

import functions.Function1;
import functions.Function2;

import kotlin.jvm.functions.Function0;

/**
 * Composable slot for the editor's title-bar save button. Variant 0 draws it. Any other variant
 * wraps a variant-0 copy in CursorUtils.wrapContent.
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
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    PaddingValues2 paddingValues2 = FloatingActionButtonDefaults.defaults;
                    ButtonColors buttonColors = FloatingActionButtonDefaults.buttonColors(Color2.containerColor, ColorPalette.disabledContentColor, 0L, (Composer) composer, 12);
                    Modifier modifier = LayoutModifiers.applyLayout(ModifierCompanion.companion, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(1945218879);
                    RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
                    // `state` and `secondState` are not compared, so replacing either holder keeps
                    // the cached save callback with the old holders.
                    boolean changed = composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changedValue(this.callback) | composerImpl.changedValue(this.onBack);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composables.empty) {
                        // Variant 0 of PostEditorActionCallback2 is the save path. It clears
                        // `state`, then saves using the Boolean held in `secondState`.
                        rememberedValue = new PostEditorActionCallback2(rMPostEditorScreenViewModel, this.state, this.secondState, this.callback, this.onBack, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endGroup(false);
                    BottomAppBarDefaults.bottomAppBar(function0, modifier, false, null, buttonColors, null, EditorComposables.composeTitle, (Composer) composerImpl, 805306416, 492);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The inner slot gets the same inputs and a fixed variant 0, so it cannot
                    // recurse.
                    CursorUtils.wrapContent(ComposableLambdaFactory.composableLambda(2023544228, new PostEditorSaveSlot(this.screenViewModel, this.callback, this.onBack, this.state, this.secondState, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
