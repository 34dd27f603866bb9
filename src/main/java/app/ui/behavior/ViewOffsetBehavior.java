/*
 * Lays out a CoordinatorLayout child and then positions it with a lazily made ViewOffsetHelper. k
 * first calls layoutChild, which subclasses may override, then stores the child's laid-out top and
 * left in the helper and shifts the child by the difference between its current and stored
 * positions.
 */
package app.ui.behavior;

import J1.M_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends w1.a_2 {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean k(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        // The helper is made on the first layout and kept, so later layouts reuse the same object
        // and the same view.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        // Remember where the child was laid out.
        ViewOffsetHelper helper = this.offsetHelper;
        View helperView = helper.view;
        helper.height = helperView.getTop();
        helper.paddingTop = helperView.getLeft();
        // Move the child onto the remembered position.
        ViewOffsetHelper current = this.offsetHelper;
        View currentView = current.view;
        // The top was stored just above, so the shift is the stored value minus the current one: a
        // child at top 40 with 40 stored moves by 0. Left is handled the same way.
        int topOffset = 0 - (currentView.getTop() - current.height);
        WeakHashMap viewProperties = M_2.a;
        currentView.offsetTopAndBottom(topOffset);
        currentView.offsetLeftAndRight(0 - (currentView.getLeft() - current.paddingTop));
        // Returning true tells the caller that this behavior has laid out the child.
        return true;
    }

    /**
     * Hands layout to the parent by default; since k always calls this first, an override changes
     * where the offsets are measured from.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
