/*
 * Supplies the content of a composable slot. Variant 0 draws a text button whose click handler is
 * remembered across recompositions, and any other variant wraps a remembered variant-0 lambda in
 * CursorUtils.wrapContent. The handler is rebuilt only when label or onClick changes, and a click
 * runs a DispatchingLambda built over label, onClick and state.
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
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, nothing this body reads has changed, so it jumps to the group end
                // instead of redrawing.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1945381282);
                    // state is not a key, so a new state object with the same label and onClick
                    // keeps the handler remembered earlier.
                    boolean changed = composerImpl.changed(this.label) | composerImpl.changed(this.onClick);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        Function1 action = new DispatchingLambda(this.label, this.onClick, this.state, 0);
                        // TextButton takes a no-argument click, so the one-argument
                        // DispatchingLambda is adapted by calling it with null.
                        rememberedValue = (Function0) () -> action.invoke(null);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
                    // The label comes from EditorComposables.composeContent, and the colors are
                    // built from ColorPalette.disabledContentColor.
                    ButtonKt.TextButton(function0, null, false, null, G_2.a(y0.n.g, ColorPalette.disabledContentColor, 0L, (Composer) composerImpl, 12), null, null, null, null, (Function3) EditorComposables.composeContent, (Composer) composerImpl, 805306368, 494);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The inner lambda is remembered under a fixed key and is built from this
                    // object's three fields with variant 0, so the wrapped content is the button
                    // above.
                    CursorUtils.wrapContent(ComposableLambdaKt.rememberComposableLambda(641552141, true, new PostEditorButtonSlot(this.label, this.onClick, this.state, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
