package app.postEditor.content;

import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import f0.b0_2;

import n7.C_2;

/**
 * Kind 0 stores the value as prep time and any other kind as cook time. Both then set the visible
 * state to false.
 */
public final class TimeSetter implements C7.b_2 {
    public final int kind;
    public final RMPostEditorInfoViewModel $viewModel;
    public final b0_2 $visibleState$delegate;

    public TimeSetter(RMPostEditorInfoViewModel viewModel, b0_2 visibleState, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing here throws NullPointerException if the argument is null.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                this.$viewModel.updatePrepTime(intValue);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return C_2.a;
            default:
                this.$viewModel.updateCookTime(intValue);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return C_2.a;
        }
    }
}
