package app.groceries;

import J1.l0_2;

import android.view.View;
import android.view.ViewTreeObserver;

import f0.b0_2;

import java.util.WeakHashMap;

import app.readonly.ComposeHelpers;

/**
 * Runs on every global layout pass and only rewrites two states.
 */
public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final b0_2 visibleState;

    public final b0_2 inputFocusState;

    public ImeVisibilityListener(View view, b0_2 visibleState, b0_2 inputFocusState) {
        this.view = view;
        this.visibleState = visibleState;
        this.inputFocusState = inputFocusState;
    }

    @Override
    public final void onGlobalLayout() {
        WeakHashMap weakHashMap = J1.M_2.a;
        l0_2 insets = J1.H_2.a(this.view);
        b0_2 state = this.visibleState;
        // Null insets take the else branch, the same as when q(8) is true.
        if (insets != null && !insets.a.q(8)) {
            // Input focus is cleared before visibleState is set to true.
            ComposeHelpers.updateState(this.inputFocusState, false);
            state.setValue(Boolean.TRUE);
        } else {
            state.setValue(Boolean.FALSE);
        }
    }
}
