/*
 * Draws a post-editor text button. Its click handler is a remembered PostEditorActionCallback
 * built from the three editor view models, four states and the navigation controller, and its
 * label is a SavingButtonLabel given firstState. The handler is rebuilt only when the screen,
 * nutrition or content view model, state or the controller changes. firstState, secondState and
 * thirdState are captured but are not keys.
 */
package app.posteditor;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import app.theme.ColorPalette;
import app.ui3.G_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;
import app.keyboard.CursorUtils;

public final class PostEditorScaffoldSlot implements Function2 {
    public final RMPostEditorScreenViewModel screenViewModel;
    public final MutableState state;
    /**
     * Holds the NavHostController passed as the constructor's last argument and forwarded to the
     * action callback.
     */
    public final NavHostController analytics;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorContentViewModel contentViewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * Parameter order differs from field order: the content view model comes before the nutrition
     * view model, and the first MutableState becomes state while the next three become firstState,
     * secondState and thirdState.
     */
    public PostEditorScaffoldSlot(RMPostEditorScreenViewModel rMPostEditorScreenViewModel, RMPostEditorContentViewModel rMPostEditorContentViewModel, RMPostEditorNutritionViewModel rMPostEditorNutritionViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, NavHostController flowController) {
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
        // The body runs unless the low two changed bits equal 2 while the composer is skipping;
        // this is the other slots' rule with the condition inverted.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = G_2.a(y0.n.g, ColorPalette.contentColor, 0L, composer, 12);
            Modifier modifier = androidx.compose.foundation.layout.b_2.j(Modifier.Companion, 0);
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1945139232);
            RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
            boolean changed = composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changed(this.state) | composerImpl.changed(this.analytics) | composerImpl.changed(this.nutritionViewModel) | composerImpl.changed(this.contentViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The callback receives the states as firstState, secondState, state, thirdState,
                // so state goes in sixth position although it is the first MutableState this
                // constructor takes.
                rememberedValue = new PostEditorActionCallback(rMPostEditorScreenViewModel, this.contentViewModel, this.nutritionViewModel, this.firstState, this.secondState, this.state, this.thirdState, this.analytics);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            MutableState mutableState = this.firstState;
            // SavingButtonLabel variant 1 is given firstState here, while the content slot uses
            // variant 0 with its thirdState, so the two buttons share the label class but not its
            // state.
            ButtonKt.TextButton(function0, modifier, false, null, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1425376891, true, new SavingButtonLabel(mutableState, 1), (Composer) composerImpl, 54), (Composer) composerImpl, 805306416, 492);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
