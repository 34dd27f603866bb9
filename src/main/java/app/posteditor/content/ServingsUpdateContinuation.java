package app.postEditor.content;

import kotlinx.coroutines.CoroutineScope;

import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine block that, while servings editing is on, focuses the servings field and sends the
 * current text back to the view model.
 */
public final class ServingsUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState $servingsState$delegate;
    public final androidx.compose.ui.focus.FocusRequester $servingsTextFieldFocusRequester;
    public final androidx.compose.runtime.MutableState $textState$delegate;
    public final RMPostEditorInfoViewModel $viewModel;

    public ServingsUpdateContinuation(androidx.compose.runtime.MutableState servingsState, androidx.compose.ui.focus.FocusRequester focusRequester, RMPostEditorInfoViewModel viewModel, androidx.compose.runtime.MutableState textState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$servingsState$delegate = servingsState;
        this.$servingsTextFieldFocusRequester = focusRequester;
        this.$viewModel = viewModel;
        this.$textState$delegate = textState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance holding the same states, focus requester and view model.
        return new ServingsUpdateContinuation(this.$servingsState$delegate, this.$servingsTextFieldFocusRequester, this.$viewModel, this.$textState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServingsUpdateContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Nothing happens while servingsState is false. Otherwise, for the text "12" the range
        // sent is 0 to 2.
        if (((Boolean) this.$servingsState$delegate.getValue()).booleanValue()) {
            // Focus is requested before the view model is updated.
            w0.o_2.b(this.$servingsTextFieldFocusRequester);
            // Same text with the range spanning all of it
            this.$viewModel.updateServings(new androidx.compose.ui.text.input.TextFieldValue(((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).a.b,
                    Y.a_2.U(0, ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).a.b.length()), 4));
        }
        return kotlin.Unit.INSTANCE;
    }
}
