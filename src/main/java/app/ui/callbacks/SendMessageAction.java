/*
 * Submits the text held in inputText. When L7.s_2.s0 returns true for that text, nothing happens.
 * Otherwise kind 0 builds an EditIngredient, and every other kind an EditInstruction, from
 * t2.a_2.l's value, the ItemTextType in textState and the text passed through L7.s_2.O0, and hands
 * it to onSend. Then sentFlag becomes true, the input is replaced by an empty value, keyboard and
 * focusManager are passed to helpers, and a coroutine gets textState and sentFlag.
 */
package app.ui.callbacks;

import app.posteditor.EditIngredient;
import app.posteditor.EditInstruction;
import app.posteditor.ItemTextType;

import kotlin.jvm.functions.Function0;

public final class SendMessageAction implements Function0 {

    /**
     * Only 0 is told apart; any other value takes the EditInstruction path.
     */
    public final int kind;
    public final C7.b_2 onSend;
    public final f0.b0_2 textState;
    public final w0.i_2 keyboard;
    public final w0.o_2 focusManager;
    public final O7.C_2 scope;
    public final f0.b0_2 inputText;
    public final f0.b0_2 sentFlag;

    public SendMessageAction(C7.b_2 onSend, f0.b0_2 state, w0.i_2 keyboard,
            w0.o_2 focusManager, O7.C_2 scope, f0.b0_2 inputText, f0.b0_2 sentFlag, int kind) {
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
        switch (this.kind) {
            case 0:
                {
                    f0.b0_2 input = this.inputText;
                    // The text is read through the a.b chain of the f1.y_2 value, and a true
                    // result from s0 skips every step below, including the state changes.
                    if (!L7.s_2.s0(((f1.y_2) input.getValue()).a.b)) {
                        f0.b0_2 current = this.textState;
                        EditIngredient ingredient = new EditIngredient(
                            t2.a_2.l("toString(...)"),
                            (ItemTextType) current.getValue(),
                            new f1.y_2(L7.s_2.O0(((f1.y_2) input.getValue()).a.b).toString(), 0L, 6),
                            24);
                        // The item is built from the input before the input is cleared, so onSend
                        // gets the entered text, not the empty replacement.
                        this.onSend.invoke(ingredient);

                        // sentFlag is set before the coroutine is launched with that same state
                        // object, so the coroutine starts with the flag already true.
                        this.sentFlag.setValue(Boolean.TRUE);
                        // The empty replacement uses the same 0L and 6 arguments as the submitted
                        // value.
                        input.setValue(new f1.y_2("", 0L, 6));
                        w0.i_2.a(this.keyboard);
                        w0.o_2.b(this.focusManager);
                        // O7.E_2.C gets scope, null, the coroutine and 3. Between the two kinds
                        // only the coroutine type differs: ResetStateCoroutine here and
                        // ResetModeAfterDelay below.
                        O7.E_2.C(this.scope, null, new ResetStateCoroutine(current, this.sentFlag, null), 3);
                    }
                    return n7.C_2.a;
                }
            default:
                {
                    f0.b0_2 input = this.inputText;
                    if (!L7.s_2.s0(((f1.y_2) input.getValue()).a.b)) {
                        f0.b0_2 current = this.textState;
                        // EditInstruction takes an extra null and 120 where EditIngredient takes
                        // 24; the other three arguments are built the same way.
                        EditInstruction instruction = new EditInstruction(
                            t2.a_2.l("toString(...)"),
                            (ItemTextType) current.getValue(),
                            new f1.y_2(L7.s_2.O0(((f1.y_2) input.getValue()).a.b).toString(), 0L, 6),
                            null, 120);
                        this.onSend.invoke(instruction);

                        this.sentFlag.setValue(Boolean.TRUE);
                        input.setValue(new f1.y_2("", 0L, 6));
                        w0.i_2.a(this.keyboard);
                        w0.o_2.b(this.focusManager);
                        O7.E_2.C(this.scope, null, new ResetModeAfterDelay(current, this.sentFlag, null), 3);
                    }
                    return n7.C_2.a;
                }
        }
    }

}
