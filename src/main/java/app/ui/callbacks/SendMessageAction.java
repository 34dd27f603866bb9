package app.ui.callbacks;

import app.posteditor.EditIngredient;
import app.posteditor.EditInstruction;
import app.posteditor.ItemTextType;

import kotlin.jvm.functions.Function0;

public final class SendMessageAction implements Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 onSend;
    public final androidx.compose.runtime.MutableState textState;
    public final w0.i_2 keyboard;
    public final androidx.compose.ui.focus.FocusRequester focusManager;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState inputText;
    public final androidx.compose.runtime.MutableState sentFlag;

    public SendMessageAction(kotlin.jvm.functions.Function1 onSend, androidx.compose.runtime.MutableState state, w0.i_2 keyboard,
            androidx.compose.ui.focus.FocusRequester focusManager, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState sentFlag, int kind) {
        this.kind = kind;
        this.onSend = onSend;
        this.textState = state;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.scope = scope;
        this.inputText = inputText;
        this.sentFlag = sentFlag;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends an EditIngredient and every other kind sends an EditInstruction. Apart from
        // that item and the coroutine launched at the end, both branches run the same steps in the
        // same order.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState input = this.inputText;
                    // When this check on the current input string holds, the whole action is
                    // skipped, and no state, keyboard or focus changes.
                    if (!kotlin.text.StringsKt.isBlank(((androidx.compose.ui.text.input.TextFieldValue) input.getValue()).a.b)) {
                        androidx.compose.runtime.MutableState current = this.textState;
                        EditIngredient ingredient = new EditIngredient(
                            t2.a_2.l("toString(...)"),
                            (ItemTextType) current.getValue(),
                            new androidx.compose.ui.text.input.TextFieldValue(kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) input.getValue()).a.b).toString(), 0L, 6),
                            24);
                        // The item is built from the input before the input is cleared below.
                        // Clearing first would send the emptied text instead.
                        this.onSend.invoke(ingredient);

                        // The flag is raised before the launch, and the coroutine receives it
                        // along with the text-type state.
                        this.sentFlag.setValue(Boolean.TRUE);
                        input.setValue(new androidx.compose.ui.text.input.TextFieldValue("", 0L, 6));
                        w0.i_2.a(this.keyboard);
                        w0.o_2.b(this.focusManager);
                        O7.E_2.C(this.scope, null, new ResetStateCoroutine(current, this.sentFlag, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.MutableState input = this.inputText;
                    if (!kotlin.text.StringsKt.isBlank(((androidx.compose.ui.text.input.TextFieldValue) input.getValue()).a.b)) {
                        androidx.compose.runtime.MutableState current = this.textState;
                        EditInstruction instruction = new EditInstruction(
                            t2.a_2.l("toString(...)"),
                            (ItemTextType) current.getValue(),
                            new androidx.compose.ui.text.input.TextFieldValue(kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) input.getValue()).a.b).toString(), 0L, 6),
                            null, 120);
                        this.onSend.invoke(instruction);

                        this.sentFlag.setValue(Boolean.TRUE);
                        input.setValue(new androidx.compose.ui.text.input.TextFieldValue("", 0L, 6));
                        w0.i_2.a(this.keyboard);
                        w0.o_2.b(this.focusManager);
                        O7.E_2.C(this.scope, null, new ResetModeAfterDelay(current, this.sentFlag, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

}
