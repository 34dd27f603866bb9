/*
 * A no-argument action that calls ViewCompat.performHapticFeedback with constant 27 on the
 * captured view and returns Unit; both kind branches do the same.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;

public final class ViewInvalidateAction implements Function0 {

    public final int kind;
    public final View view;

    public ViewInvalidateAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The feedback goes to whichever view was captured at construction, so each action
                // instance is tied to that one view.
                ViewCompat.performHapticFeedback(this.view, 27);
                return kotlin.Unit.INSTANCE;
            default:
                ViewCompat.performHapticFeedback(this.view, 27);
                return kotlin.Unit.INSTANCE;
        }
    }

}
