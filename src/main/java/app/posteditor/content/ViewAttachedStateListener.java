package app.postEditor.content;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewTreeObserver;


import java.util.WeakHashMap;

/**
 * Runs on every global layout pass, so the state is rewritten each time the tree lays out. It
 * holds whether the IME (inset type 8) is visible, or true.
 */
public final class ViewAttachedStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState visibleState;

    public ViewAttachedStateListener(View view2, MutableState visibleState2) {
        this.view = view2;
        this.visibleState = visibleState2;
    }

    @Override
    public final void onGlobalLayout() {
        View view2 = this.view;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view2);
        // Without insets the state falls back to true
        this.visibleState.setValue(insets != null ? Boolean.valueOf(insets.isVisible(8)) : Boolean.TRUE);
    }
}
