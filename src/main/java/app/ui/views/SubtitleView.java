/*
 * A view that takes cue lists through setCues, keeps them with a text size fraction and asks to be
 * redrawn. setCues grows a holder list until there is at least one entry per cue, then invalidate
 * leads to dispatchDraw. That method derives a text size from the fraction and the padded height
 * and stops early on empty cues, an empty drawing area or a non-positive size.
 */
package app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleView extends View implements CueRenderer {
    /**
     * Starts empty so dispatchDraw returns at once until setCues supplies cues.
     */
    public List cues = Collections.emptyList();
    public float textSizeFraction = 0.0533f;
    public final ArrayList lineHolders;

    public SubtitleView(final Context context) {
        super(context, null);
        this.lineHolders = new ArrayList();
    }

    @Override
    public final void setCues(final List cues, final CaptionStyle captionStyle, final float textSizeFraction, final float extraFraction) {
        this.cues = cues;
        this.textSizeFraction = textSizeFraction;
        // Only appends, so the holder list keeps its largest size across calls; cues must not be
        // null because its size is read here.
        while (this.lineHolders.size() < cues.size()) {
            final ArrayList lineHolders = this.lineHolders;
            final Context context = this.getContext();
            final app.migration.MigrationStep migrationStep = new app.migration.MigrationStep(20);
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[] {
                16843287, 16843288
            }, 0, 0);
            obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.getFloat(1, 1.0f);
            // recycle hands the TypedArray back to the framework, so it must not be read after
            // this point.
            obtainStyledAttributes.recycle();
            Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
            final TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setSubpixelText(true);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            final Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            paint2.setFilterBitmap(true);
            lineHolders.add(migrationStep);
        }
        this.invalidate();
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        final List cues = this.cues;
        if (cues.isEmpty()) {
            return;
        }
        final int height = this.getHeight();
        final int paddingLeft = this.getPaddingLeft();
        final int paddingTop = this.getPaddingTop();
        final int right = this.getWidth() - this.getPaddingRight();
        final int bottom = height - this.getPaddingBottom();
        if (bottom > paddingTop && right > paddingLeft) {
            final float textSizeFraction = this.textSizeFraction;
            float textSize;
            // -3.4028235E38f equals -Float.MAX_VALUE and is treated specially; that value and any
            // zero or negative product fail the check below. With the default 0.0533 and 600 px of
            // padded height, textSize is about 31.98.
            if (textSizeFraction != -3.4028235E38f) {
                textSize = textSizeFraction * (bottom - paddingTop);
            }
            else {
                textSize = -Float.MAX_VALUE;
            }
            if (textSize <= 0.0f) {
                return;
            }
            if (cues.size() <= 0) {
                return;
            }
            // Drawing a cue is not supported here and always fails with a cast error.
            cues.get(0).getClass();
            throw new ClassCastException();
        }
        return;
    }
}
