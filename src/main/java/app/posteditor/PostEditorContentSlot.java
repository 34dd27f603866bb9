package app.posteditor;

import android.content.Context;

import app.keyboard.CursorUtils;
import app.layout.PaddingValues2;
import app.theme.ColorPalette;
import app.ui3.BottomAppBarDefaults;
import app.ui3.ButtonColors;
import app.ui3.FloatingActionButtonDefaults;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;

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
 * Composable slot whose variant picks what it draws. Variant 0 draws the save button of the bottom
 * bar. Any other variant wraps a variant-0 copy of itself in CursorUtils.wrapContent.
 */
public final class PostEditorContentSlot implements Function2 {
    public final int variant;
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final String label;
    public final Function0 onDismiss;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * The four state holders are captured as given and handed on unchanged to the save action.
     */
    public PostEditorContentSlot(RMPostEditorContentViewModel contentViewModel, Context context, RMPostEditorScreenViewModel screenViewModel, String label, Function0 onDismiss, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int variant) {
        this.variant = variant;
        this.contentViewModel = contentViewModel;
        this.context = context;
        this.screenViewModel = screenViewModel;
        this.label = label;
        this.onDismiss = onDismiss;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags are exactly 2 and
                // the composer reports skipping. Any other flag value runs it in full.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(1945314320);
                    // `|` rather than `||` so every change check runs on every pass, even after
                    // one has already reported a change.
                    boolean z = composerImpl.changed(this.contentViewModel) | composerImpl.changed(this.context);
                    RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
                    boolean changed = z | composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changedValue(this.label) | composerImpl.changedValue(this.onDismiss);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The save action is rebuilt only when a tracked input changed or nothing is
                    // stored yet. The four state holders are not compared, so a new holder alone
                    // does not rebuild it.
                    if (changed || rememberedValue == Composables.empty) {
                        rememberedValue = new PostTitleSaveAction(this.contentViewModel, this.context, rMPostEditorScreenViewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.label, this.onDismiss);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endGroup(false);
                    PaddingValues2 paddingValues2 = FloatingActionButtonDefaults.defaults;
                    ButtonColors buttonColors = FloatingActionButtonDefaults.buttonColors(Color2.containerColor, ColorPalette.contentColor, 0L, (Composer) composerImpl, 12);
                    MutableState mutableState = this.thirdState;
                    // The button label reads thirdState, so the label follows that state while the
                    // action stays cached.
                    BottomAppBarDefaults.bottomAppBar(function0, null, false, null, buttonColors, null, ComposableLambdaFactory.composableLambda(1943109294, new ComposableSlots(mutableState, 0), (Composer) composerImpl), (Composer) composerImpl, 805306368, 494);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Builds a variant-0 slot from the same fields, so both variants see identical
                    // inputs.
                    CursorUtils.wrapContent(ComposableLambdaFactory.composableLambda(1336867467, new PostEditorContentSlot(this.contentViewModel, this.context, this.screenViewModel, this.label, this.onDismiss, this.firstState, this.secondState, this.thirdState, this.fourthState, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
