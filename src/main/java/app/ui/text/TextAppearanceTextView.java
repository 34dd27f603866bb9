package app.ui.text;

import app.keyboard.CursorUtils;

import res.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import widget.CompatTextView;

public final class TextAppearanceTextView extends CompatTextView {
    public TextAppearanceTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returns the pixel size for the first index in attrIndices that gives a non-negative
     * dimension. Returns -1 if none does or if no indices are passed.
     */
    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attrIndices) {
        int dimension = -1;
        for (int i = 0; i < attrIndices.length && dimension < 0; i++) {
            int index = attrIndices[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is a reference to a theme attribute, resolved against the current theme
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = themeAttributes.getDimensionPixelSize(0, -1);
                // This temporary array must be recycled on each pass, before the loop moves on.
                themeAttributes.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attrIndices[i], -1);
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Line height from the appearance is applied only while this boolean theme attribute is
        // true.
        if (CursorUtils.getBooleanAttr(context, 2130969738, true)) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.textAppearance);
            // Index 1 is tried before index 2, and the first usable size wins.
            int lineHeight = getFirstDimensionPixelSize(getContext(), typedArray, 1, 2);
            typedArray.recycle();
            // A negative result means neither index gave a size, so the current line height stays.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
