/*
 * Supplies the content of a composable slot in the post editor. Variant 0 draws a text button
 * whose click runs a remembered PostTitleSaveAction, and any other variant wraps a remembered
 * variant-0 lambda in CursorUtils.wrapContent. The button label is a SavingButtonLabel given
 * thirdState, and the same thirdState is handed to the save action, so label and action share one
 * state object.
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
                // Same skip rule as the other slots: low bits equal to 2 with a skipping composer
                // means nothing read here has changed since the last pass.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1945314320);
                    // The handler is rebuilt when the content view model, context, screen view
                    // model, label or onDismiss changes. The four states are not keys, so
                    // replacing only a state object keeps the old handler and the states captured
                    // in it.
                    boolean z = composerImpl.changed(this.contentViewModel) | composerImpl.changed(this.context);
                    RMPostEditorScreenViewModel rMPostEditorScreenViewModel = this.screenViewModel;
                    boolean changed = z | composerImpl.changed(rMPostEditorScreenViewModel) | composerImpl.changed(this.label) | composerImpl.changed(this.onDismiss);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The save action takes the four states first and then label and
                        // onDismiss, unlike this class's constructor, where label and onDismiss
                        // come before the states.
                        rememberedValue = new PostTitleSaveAction(this.contentViewModel, this.context, rMPostEditorScreenViewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.label, this.onDismiss);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors buttonColors = G_2.a(y0.n.g, ColorPalette.contentColor, 0L, (Composer) composerImpl, 12);
                    MutableState mutableState = this.thirdState;
                    // The label lambda is remembered under a fixed key and gets thirdState with
                    // SavingButtonLabel variant 0; the scaffold slot uses variant 1 of the same
                    // class with its own state.
                    ButtonKt.TextButton(function0, null, false, null, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1943109294, true, new SavingButtonLabel(mutableState, 0), (Composer) composerImpl, 54), (Composer) composerImpl, 805306368, 494);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Wraps a fresh variant-0 instance built from all nine fields, so both
                    // variants depend on the constructor keeping this argument order.
                    CursorUtils.wrapContent(ComposableLambdaKt.rememberComposableLambda(1336867467, true, new PostEditorContentSlot(this.contentViewModel, this.context, this.screenViewModel, this.label, this.onDismiss, this.firstState, this.secondState, this.thirdState, this.fourthState, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
