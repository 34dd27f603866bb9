/*
 * Touch listener that tests each event against the dialog's content bounds, shifted by the left
 * and top of a given Rect. Touches inside return false, so the view handles them as usual. Touches
 * outside are copied, turned into outside events on release, and handed to Dialog.onTouchEvent,
 * whose result is returned.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches outside the dialog content to the dialog as ACTION_OUTSIDE events.
 */
public final class DialogTouchOutsideListener implements android.view.View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    public DialogTouchOutsideListener(Dialog paramDialog, Rect paramRect) {
        this.dialog = paramDialog;
        // Only left and top of the Rect are kept; they offset the content bounds in onTouch.
        insetLeft = paramRect.left;
        insetTop = paramRect.top;
        ViewConfiguration.get(paramDialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent motionEvent) {
        // The touched view must contain a view with id android.R.id.content, because that view's
        // position and size define the inside area.
        View content = paramView.findViewById(android.R.id.content);
        // For example, content at left 10, top 20, size 300 by 200 with insets 16 and 24 gives the
        // rectangle from 26,44 to 326,244.
        int left = content.getLeft() + insetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + insetTop;
        int bottom = content.getHeight() + top;
        // RectF.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        if ((new RectF(left, top, right, bottom)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        } else {
            // obtain makes a copy, so the action can change without altering the event the caller
            // still owns.
            MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
            // ACTION_UP becomes ACTION_OUTSIDE
            if (motionEvent.getAction() == 1) outsideEvent.setAction(4);
            // performClick runs for every outside touch, before the dialog receives the event.
            paramView.performClick();
            return dialog.onTouchEvent(outsideEvent);
        }
    }
}
