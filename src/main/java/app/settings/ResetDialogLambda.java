/*
 * A no-argument callback that first sets a caller-supplied MutableState to false and then moves a
 * NavHostController. Depending on kind, it either pushes a named route or pops the back stack. The
 * state and the controller are only written through here and are never replaced.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ResetDialogLambda implements Function0<Unit> {
    public final MutableState state;
    public final int kind;
    public final NavHostController navigator;

    /**
     * The two-argument form fixes kind at 7, which has no case of its own and so pops the back
     * stack. Its argument order differs from the three-argument constructor's.
     */
    public ResetDialogLambda(MutableState state, NavHostController navigator) {
        this.kind = 7;
        this.state = state;
        this.navigator = navigator;
    }

    public ResetDialogLambda(NavHostController navigator, MutableState state, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        // Kinds 2, 3, 4, 6 and any unlisted value all go back (popBackStack). Only kinds 0, 1 and 5
        // open a named route.
        switch (this.kind) {
            case 0:
                // Every branch writes false before navigating, so the state is already cleared
                // when the navigation call runs, even if that call throws.
                this.state.setValue(Boolean.FALSE);
                this.navigator.navigate("update_email");
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.navigator.navigate("update_password");
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.navigator.navigate("selectCookbook");
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
