package app.posteditor;

import app.keyboard.CursorUtils;
import app.layout.PaddingValues2;
import app.theme.ColorPalette;
import app.ui3.BottomAppBarDefaults;
import app.ui3.FloatingActionButtonDefaults;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

import composition.ComposableLambdaFactory;
import core.Unit;
import graphics.Color2;

import functions.Function2;

import kotlin.jvm.functions.Function0;

/**
 * Composable slot for a bottom-bar button. Variant 0 draws the button. Any other variant wraps a
 * variant-0 copy in CursorUtils.wrapContent.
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
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(1945381282);
                    // Only label and onClick are compared. A different state holder alone keeps
                    // the cached callback, which still holds the old holder.
                    boolean changed = composerImpl.changedValue(this.label) | composerImpl.changedValue(this.onClick);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is created on the first pass, when nothing is stored yet, and
                    // again whenever label or onClick changes.
                    if (changed || rememberedValue == Composables.empty) {
                        rememberedValue = new ScreenActionCallback(this.label, this.onClick, this.state, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endGroup(false);
                    PaddingValues2 paddingValues2 = FloatingActionButtonDefaults.defaults;
                    BottomAppBarDefaults.bottomAppBar(function0, null, false, null, FloatingActionButtonDefaults.buttonColors(Color2.containerColor, ColorPalette.disabledContentColor, 0L, (Composer) composerImpl, 12), null, EditorComposables.composeContent, (Composer) composerImpl, 805306368, 494);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The copy gets the same label, click action and state, fixed to variant 0.
                    CursorUtils.wrapContent(ComposableLambdaFactory.composableLambda(641552141, new PostEditorButtonSlot(this.label, this.onClick, this.state, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
