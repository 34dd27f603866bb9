package app.postEditor.content;

import J1.H_2;
import J1.M_2;
import J1.l0_2;

import android.view.View;
import android.view.ViewTreeObserver;

import f0.b0_2;

import java.util.WeakHashMap;

/**
 * Runs on every global layout pass, so the state is rewritten each time the tree lays out. It
 * holds insets.a.q(8), or true.
 */
public final class ViewAttachedStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final b0_2 visibleState;

    public ViewAttachedStateListener(View view2, b0_2 visibleState2) {
        this.view = view2;
        this.visibleState = visibleState2;
    }

    @Override
    public final void onGlobalLayout() {
        View view2 = this.view;
        WeakHashMap weakMap = M_2.a;
        l0_2 insets = H_2.a(view2);
        // Without insets the state falls back to true
        this.visibleState.setValue(insets != null ? Boolean.valueOf(insets.a.q(8)) : Boolean.TRUE);
    }
}
