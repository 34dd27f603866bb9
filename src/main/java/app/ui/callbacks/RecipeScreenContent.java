/*
 * Captures one instruction together with its editing callbacks, its focus requester and its focus
 * and done handlers. Each time invoke runs with a Composer, they are replayed into
 * UiHelpers.InstructionEditor.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.posteditor.EditInstruction;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeScreenContent implements Function2 {
    /**
     * Fields are forwarded in declaration order. Seven of them share the Function0 type, so
     * swapping two would still compile but would rewire the handlers.
     */
    public final EditInstruction instruction;
    public final Function1 onTextChange;
    public final Function0 onAddImage;
    public final Function0 onRemoveImage;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final Function0 onDelete;
    public final w0.o_2 focusRequester;
    public final Function0 onFocus;
    public final Function0 onDone;

    public RecipeScreenContent(EditInstruction instruction, Function1 onTextChange, Function0 onAddImage, Function0 onRemoveImage, Function0 onMoveUp, Function0 onMoveDown, Function0 onDelete, w0.o_2 focusRequester, Function0 onFocus, Function0 onDone, int changed) {
        this.instruction = instruction;
        this.onTextChange = onTextChange;
        this.onAddImage = onAddImage;
        this.onRemoveImage = onRemoveImage;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onDelete = onDelete;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded flags come from the fixed value 1 through f0.b_2.B; changedArg only has to
        // be a non-null Integer.
        int changed = f0.b_2.B(1);
        UiHelpers.InstructionEditor(this.instruction, this.onTextChange, this.onAddImage, this.onRemoveImage, this.onMoveUp, this.onMoveDown, this.onDelete, this.focusRequester, this.onFocus, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
