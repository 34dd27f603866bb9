/*
 * Lifecycle event callback whose behaviour depends on the id fixed at construction. With id 0, it
 * cancels pending input events on the activity's window when an ON_STOP event arrives and ignores
 * all other events. With any other id, it passes every event to m.c together with the activity and
 * the source.
 */
package f;

import android.view.View;
import android.view.Window;

public final class d_2 implements androidx.lifecycle.u_2 {
    public final int a;
    public final m b;

    public d_2(m activity, int id) {
        this.a = id;
        this.b = activity;
    }

    @Override
    public final void c(androidx.lifecycle.w_2 source, androidx.lifecycle.p_2 event) {
        switch (this.a) {
            case 0:
                if (event == androidx.lifecycle.p_2.ON_STOP) {
                    Window window = this.b.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating the decor view, so a
                        // stop that arrives before any view exists does nothing.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            default:
                m.c(this.b, source, event);
                break;
        }
    }
}
