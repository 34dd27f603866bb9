/*
 * Runs once as a coroutine body that focuses the servings field and selects all of its text when
 * the servings state is true. create copies the four captured references into a fresh instance
 * bound to the new continuation. invoke builds that instance and runs it at once with
 * Unit.INSTANCE. The body never suspends, so it finishes within the same call; when the flag is
 * false it does nothing.
 */
package app.postEditor.content;

import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;


public final class ServingsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $servingsState$delegate;
    public final FocusRequester $servingsTextFieldFocusRequester;
    public final MutableState $textState$delegate;
    public final RMPostEditorInfoViewModel $viewModel;

    public ServingsUpdateContinuation(MutableState servingsState, FocusRequester focusRequester, RMPostEditorInfoViewModel viewModel, MutableState textState, Continuation continuation) {
        super(2, continuation);
        this.$servingsState$delegate = servingsState;
        this.$servingsTextFieldFocusRequester = focusRequester;
        this.$viewModel = viewModel;
        this.$textState$delegate = textState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServingsUpdateContinuation(this.$servingsState$delegate, this.$servingsTextFieldFocusRequester, this.$viewModel, this.$textState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServingsUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The servings state must hold a non-null Boolean; unboxing a null throws
        // NullPointerException.
        if (((Boolean) this.$servingsState$delegate.getValue()).booleanValue()) {
            // Focus is requested before the view model update. For text "12" the selection passed
            // to updateServings runs from 0 to 2; for empty text it runs from 0 to 0.
            EditorFields.requestFocus(this.$servingsTextFieldFocusRequester);
            // Same text with the range spanning all of it
            this.$viewModel.updateServings(EditorFields.selectedTextFieldValue(((TextFieldValue) this.$textState$delegate.getValue()).getText(),
                    0, ((TextFieldValue) this.$textState$delegate.getValue()).getText().length()));

        }
        return Unit.INSTANCE;
    }
}
