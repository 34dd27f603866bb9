package app.settings;

import f0.MutableState;
import kotlin.jvm.functions.Function0;
import n7.Unit;
import app.navigation2.y_2;

/**
 * Every branch first sets state to false and then navigates, so the flag is already false if the
 * navigation call throws.
 */
public final class ResetDialogLambda implements Function0 {
    public final MutableState state;
    public final int kind;
    public final y_2 navigator;

    /**
     * Fixes kind to 7, which falls to the default branch. The argument order differs from the
     * three-argument constructor.
     */
    public ResetDialogLambda(MutableState state, y_2 navigator) {
        this.kind = 7;
        this.state = state;
        this.navigator = navigator;
    }

    public ResetDialogLambda(y_2 navigator, MutableState state, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 3, 4, 6 and any unlisted value all call navigator.f(). Only kinds 0, 1 and 5
        // open a named route.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                y_2.d(this.navigator, "update_email");
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                y_2.d(this.navigator, "update_password");
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.navigator.f();
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.navigator.f();
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.navigator.f();
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                y_2.d(this.navigator, "selectCookbook");
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                this.navigator.f();
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.navigator.f();
                break;
        }
        return Unit.INSTANCE;
    }
}
