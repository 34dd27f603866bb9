/*
 * Records which instruction an image pick belongs to and starts the pick. It writes the
 * instruction's id into the shared state, then hands a request from
 * RecipeScreens.createPhotoPickerConfig to the launcher.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import app.posteditor.EditInstruction;
import app.recipe.ui2.RecipeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final int variant;
    public final MutableState state;
    public final EditInstruction instruction;
    public final g.h_2 launcher;

    public SetValueAction(MutableState state, EditInstruction instruction, g.h_2 launcher, int variant) {
        this.variant = variant;
        this.state = state;
        this.instruction = instruction;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Both branches perform the same two steps in the same order, so the id is already in
        // state when launcher.b receives the request.
        switch (this.variant) {
            case 0:
                this.state.setValue(this.instruction.instructionId);
                i.l_2 request = RecipeScreens.createPhotoPickerConfig();
                this.launcher.b(request);
                return Unit.INSTANCE;
            default:
                String instructionId = this.instruction.instructionId;
                this.state.setValue(instructionId);
                i.l_2 request2 = RecipeScreens.createPhotoPickerConfig();
                this.launcher.b(request2);
                return Unit.INSTANCE;
        }
    }
}
