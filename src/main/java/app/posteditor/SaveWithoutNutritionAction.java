package app.posteditor;

import androidx.compose.runtime.MutableState;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The editor's "save without updating the nutrition" answer of the nutrition dialog (R8 had merged
 * it into PostEditorActionCallback2 as variant 0): the dialog flag ([first]) is cleared, then the
 * changes are saved with the flag held in [second]; the result opens the new recipe through
 * [third] or closes the editor through [action] (DispatchingLambda kind 1).
 */
public final class SaveWithoutNutritionAction implements Function0 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object action;

    public SaveWithoutNutritionAction(Object owner, MutableState first, MutableState second, Object third, Object action) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        RMPostEditorScreenViewModel viewModel = (RMPostEditorScreenViewModel) this.owner;
        // The post id is read before saving so the result handler gets the id as it was at
        // click time.
        androidx.lifecycle.LiveData postId = viewModel.getPostId();
        Boolean flag = Boolean.FALSE;
        ((MutableState) this.first).setValue(flag);
        viewModel.saveChanges((Boolean) ((MutableState) this.second).getValue(),
                (Function1) new DispatchingLambda(postId, (Function1) this.third, (Function0) this.action, 1, false));
        return Unit.INSTANCE;
    }
}
