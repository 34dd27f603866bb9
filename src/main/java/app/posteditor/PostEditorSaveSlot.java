/*
 * Supplies the content of a composable slot in the post editor. Variant 0 draws a text button
 * labelled by EditorComposables.composeTitle whose click runs a remembered
 * SaveWithoutNutritionAction, and any other variant wraps a remembered variant-0 lambda in
 * CursorUtils.wrapContent. The save action gets the screen view model, both states, the Function1
 * callback and onBack. It is rebuilt only when the view model, callback or onBack changes.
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
                // Skips when the low two changed bits equal 2 and the composer is skipping,
                // leaving the button and its handler as drawn last time.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
                    // Colors and modifier are requested on every pass that is not skipped; only
                    // the click handler is cached in the remember group below.
                    ButtonColors buttonColors = G_2.a(y0.n.g, ColorPalette.disabledContentColor, 0L, (Composer) composer, 12);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(Modifier.Companion, 0);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1945218879);
                    RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
                    // state and secondState are not keys, so swapping either state object alone
                    // keeps the handler built with the old ones.
                    boolean changed = composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changed(this.callback) | composerImpl.changed(this.onBack);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // SaveWithoutNutritionAction is the save path. It clears
                        // `state`, then saves using the Boolean held in `secondState`.
                        rememberedValue = new SaveWithoutNutritionAction(rMPostEditorScreenViewModel, this.state, this.secondState, this.callback, this.onBack);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    // The same handler instance is passed on each pass until a key changes, so
                    // TextButton sees a stable click handler.
                    ButtonKt.TextButton(function0, modifier, false, null, buttonColors, null, null, null, null, (Function3) EditorComposables.composeTitle, (Composer) composerImpl, 805306416, 492);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Builds a variant-0 instance from the same five fields, so the wrapped form
                    // shows the same button and handler setup.
                    CursorUtils.wrapContent(ComposableLambdaKt.rememberComposableLambda(2023544228, true, new PostEditorSaveSlot(this.screenViewModel, this.callback, this.onBack, this.state, this.secondState, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
