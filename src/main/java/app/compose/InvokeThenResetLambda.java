/*
 * Runs a captured action, then resets the image import view model, in that order, and returns
 * Unit. Both kind branches make the same two calls, so kind does not change the behaviour.
 */
package app.compose;

import com.pellafen.shared.view_model.RMImageImportViewModel;

import kotlin.jvm.functions.Function0;

/** Invokes the given function, then resets the image import view model. */
public final class InvokeThenResetLambda implements Function0 {

    public final int kind;
    public final Function0 action;
    public final RMImageImportViewModel model;

    public InvokeThenResetLambda(Function0 function, RMImageImportViewModel rmimageimport, int kind) {
        this.kind = kind;
        this.action = function;
        this.model = rmimageimport;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 // The action runs before reset, so anything it reads from the model still sees
                 // the state before the reset; if the action throws, reset is not reached.
                 action.invoke();
                 model.reset();
                 return kotlin.Unit.INSTANCE;
            default:
                {
                    action.invoke();
                    model.reset();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
