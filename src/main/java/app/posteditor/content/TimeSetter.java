/*
 * Takes an Integer from its caller and stores it on the view model as the prep time (kind 0) or
 * the cook time (any other kind). It then sets the visibility state to false, always after the
 * view model update.
 */
package app.postEditor.content;

import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TimeSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RMPostEditorInfoViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $visibleState$delegate;

    public TimeSetter(RMPostEditorInfoViewModel viewModel, androidx.compose.runtime.MutableState visibleState, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else throws on the cast or the
        // unboxing before the view model is touched.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                this.$viewModel.updatePrepTime(intValue);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.$viewModel.updateCookTime(intValue);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
