/*
 * Resizes a view and pads its top to clear the window insets, from a base height and top padding
 * kept in its fields. Each time insets are applied, the new values come from those stored bases,
 * not from the view's current size or padding.
 */
package app.ui.behavior;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {
    public int height;
    public int paddingTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The top inset for type mask 519 is added to both the stored height and the stored top
        // padding.
        int topInset = insets.getInsets(519).top;
        View target = this.view;
        int targetHeight = this.height;
        // A negative stored height, for example -1, leaves the layout height alone; from 56 with
        // an inset of 24 the height becomes 80.
        if (targetHeight >= 0) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.height = targetHeight + topInset;
            target.setLayoutParams(layoutParams);
        }
        // Padding is always rebuilt from the stored base, so applying the same inset twice does
        // not stack: base 8 plus inset 24 gives 32 each time.
        target.setPadding(target.getPaddingLeft(), this.paddingTop + topInset, target.getPaddingRight(), target.getPaddingBottom());
        // The insets are returned whole, so nothing here consumes them.
        return insets;
    }

    /**
     * top becomes the base height and bottom the base top padding; the one-argument constructor
     * leaves both at 0.
     */
    public ViewOffsetHelper(View view, int top, int bottom) {
        this.height = top;
        this.view = view;
        this.paddingTop = bottom;
    }
}
