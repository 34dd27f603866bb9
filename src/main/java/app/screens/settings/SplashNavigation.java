/*
 * Runs a navigation step picked by kind: kind 0 runs onDone and then navigates to "splash", kind 1
 * navigates with an ActionRunner that wraps onDone, and any other kind runs onDone and then
 * navigates to "post_editor/".
 */
package app.screens.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.callbacks.ActionRunner;

import kotlin.jvm.functions.Function0;

public final class SplashNavigation implements Function0 {
    public final int kind;
    public final Function1 navigate;
    public final Function0 onDone;

    public SplashNavigation(int kind, Function1 navigate, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
        this.navigate = navigate;
    }

    /**
     * Fixes kind 1, the branch that passes an object rather than a route string to navigate.
     */
    public SplashNavigation(Function1 navigate, Function0 onDone) {
        this.kind = 1;
        this.navigate = navigate;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onDone runs before navigation, so its effects are in place before the route
                // changes.
                this.onDone.invoke();
                this.navigate.invoke("splash");
                return Unit.INSTANCE;
            case 1:
                // onDone is not called here; it is only wrapped and handed to navigate.
                this.navigate.invoke(new ActionRunner(12, this.onDone));
                return Unit.INSTANCE;
            default:
                this.onDone.invoke();
                this.navigate.invoke("post_editor/");
                return Unit.INSTANCE;
        }
    }
}
