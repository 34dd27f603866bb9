/*
 * A WebView whose touch and click overrides still run the base WebView handling but report every
 * event as not handled, returning false whatever the mode value.
 */
package app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonInteractiveWebView extends WebView {
    public final int mode;

    public NonInteractiveWebView(final Context context, final AttributeSet set, final int mode) {
        super(context, set);
        this.mode = mode;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                super.onTouchEvent(motionEvent);
                return false;
            }
            default: {
                super.onTouchEvent(motionEvent);
                return false;
            }
        }
    }

    @Override
    public final boolean performClick() {
        switch (this.mode) {
            case 0: {
                super.performClick();
                return false;
            }
            default: {
                super.performClick();
                return false;
            }
        }
    }
}
