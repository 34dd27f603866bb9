package app.posteditor;

import androidx.compose.foundation.layout.LayoutModifiers;

import app.layout.PaddingValues2;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation2.FlowController;
import app.theme.ColorPalette;
import app.ui3.BottomAppBarDefaults;
import app.ui3.ButtonColors;
import app.ui3.FloatingActionButtonDefaults;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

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
 * Composable slot for the editor's main bottom-bar action. It has a single form, with no variant
 * field.
 */
public final class PostEditorScaffoldSlot implements Function2 {
    public final RMPostEditorScreenViewModel screenViewModel;
    public final MutableState state;
    public final FlowController analytics;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorContentViewModel contentViewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public PostEditorScaffoldSlot(RMPostEditorScreenViewModel rMPostEditorScreenViewModel, RMPostEditorContentViewModel rMPostEditorContentViewModel, RMPostEditorNutritionViewModel rMPostEditorNutritionViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, FlowController flowController) {
        this.screenViewModel = rMPostEditorScreenViewModel;
        this.state = mutableState;
        this.analytics = flowController;
        this.nutritionViewModel = rMPostEditorNutritionViewModel;
        this.contentViewModel = rMPostEditorContentViewModel;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip test is inverted here: the body runs unless the low two bits equal 2 and the
        // composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
            PaddingValues2 paddingValues2 = FloatingActionButtonDefaults.defaults;
            // Colors and modifier are computed outside the remembered group, so they are evaluated
            // on every pass that runs the body.
            ButtonColors buttonColors = FloatingActionButtonDefaults.buttonColors(Color2.containerColor, ColorPalette.contentColor, 0L, composer, 12);
            Modifier modifier = LayoutModifiers.applyLayout(ModifierCompanion.companion, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(1945139232);
            RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
            // Only the screen view model, `state`, the flow controller and the two content view
            // models are compared. firstState, secondState and thirdState are captured but never
            // checked, so replacing them keeps the old callback.
            boolean changed = composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changedValue(this.state) | composerImpl.changed(this.analytics) | composerImpl.changed(this.nutritionViewModel) | composerImpl.changed(this.contentViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composables.empty) {
                // Argument order differs from the field order: `state` goes in sixth, after
                // firstState and secondState.
                rememberedValue = new PostEditorActionCallback(rMPostEditorScreenViewModel, this.contentViewModel, this.nutritionViewModel, this.firstState, this.secondState, this.state, this.thirdState, this.analytics);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endGroup(false);
            MutableState mutableState = this.firstState;
            // The button content reads firstState, so its label can change without rebuilding the
            // click action.
            BottomAppBarDefaults.bottomAppBar(function0, modifier, false, null, buttonColors, null, ComposableLambdaFactory.composableLambda(-1425376891, new ComposableSlots(mutableState, 1), (Composer) composerImpl), (Composer) composerImpl, 805306416, 492);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
