package app.ui.behavior;

import J1.l0_2;
import J1.p_2;

import android.view.View;
import android.view.ViewGroup;

public final class ViewOffsetHelper implements p_2 {
    public int height;
    public int paddingTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public l0_2 d(View view, l0_2 insets) {
        // The b value of the insets for type 519 is added to both the stored height and the stored
        // top padding.
        int topInset = insets.a.g(519).b;
        View target = this.view;
        int targetHeight = this.height;
        // A negative stored height leaves the layout params height as it is. For example, height
        // 56 with inset 24 gives 80.
        if (targetHeight >= 0) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.height = targetHeight + topInset;
            target.setLayoutParams(layoutParams);
        }
        // Padding is rebuilt from the stored base, so repeated inset passes don't add up.
        target.setPadding(target.getPaddingLeft(), this.paddingTop + topInset, target.getPaddingRight(), target.getPaddingBottom());
        return insets;
    }

    public ViewOffsetHelper(View view, int top, int bottom) {
        this.height = top;
        this.view = view;
        this.paddingTop = bottom;
    }
}
