/*
 * Watches each global layout pass of a view and mirrors keyboard visibility into two Compose
 * states. When the root window insets report the keyboard hidden, it sets the input focus flag to
 * false and the visible flag to true; otherwise it sets only the visible flag, to false.
 */
package app.groceries;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final androidx.compose.runtime.MutableState visibleState;

    public final androidx.compose.runtime.MutableState inputFocusState;

    public ImeVisibilityListener(View view, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState inputFocusState) {
        this.view = view;
        this.visibleState = visibleState;
        this.inputFocusState = inputFocusState;
    }

    @Override
    public final void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.view);
        androidx.compose.runtime.MutableState state = this.visibleState;
        // Null insets take the else branch, the same as when the keyboard (ime) is visible.
        if (insets != null && !insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // Focus is cleared before visibility is set, so anything reacting to the visible flag
            // already sees focus as false.
            this.inputFocusState.setValue(Boolean.FALSE);
            state.setValue(Boolean.TRUE);
        } else {
            // The focus flag is left unchanged here, so it can stay true while the keyboard is
            // shown.
            state.setValue(Boolean.FALSE);
        }
    }
}
