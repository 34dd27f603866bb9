package app.postEditor.content;

import O7.C_2;

import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import f0.b0_2;

/**
 * Coroutine block that, while servings editing is on, focuses the servings field and sends the
 * current text back to the view model.
 */
public final class ServingsUpdateContinuation extends t7.j_2 implements C7.d_2 {
    public final b0_2 $servingsState$delegate;
    public final w0.o_2 $servingsTextFieldFocusRequester;
    public final b0_2 $textState$delegate;
    public final RMPostEditorInfoViewModel $viewModel;

    public ServingsUpdateContinuation(b0_2 servingsState, w0.o_2 focusRequester, RMPostEditorInfoViewModel viewModel, b0_2 textState, r7.d_2 continuation) {
        super(2, continuation);
        this.$servingsState$delegate = servingsState;
        this.$servingsTextFieldFocusRequester = focusRequester;
        this.$viewModel = viewModel;
        this.$textState$delegate = textState;
    }

    @Override
    public final r7.d_2 create(Object obj, r7.d_2 continuation) {
        // Each run gets a new instance holding the same states, focus requester and view model.
        return new ServingsUpdateContinuation(this.$servingsState$delegate, this.$servingsTextFieldFocusRequester, this.$viewModel, this.$textState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServingsUpdateContinuation) create((C_2) obj, (r7.d_2) obj2)).invokeSuspend(n7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        // Nothing happens while servingsState is false. Otherwise, for the text "12" the range
        // sent is 0 to 2.
        if (((Boolean) this.$servingsState$delegate.getValue()).booleanValue()) {
            // Focus is requested before the view model is updated.
            w0.o_2.b(this.$servingsTextFieldFocusRequester);
            // Same text with the range spanning all of it
            this.$viewModel.updateServings(new f1.y_2(((f1.y_2) this.$textState$delegate.getValue()).a.b,
                    Y.a_2.U(0, ((f1.y_2) this.$textState$delegate.getValue()).a.b.length()), 4));
        }
        return n7.C_2.a;
    }
}
