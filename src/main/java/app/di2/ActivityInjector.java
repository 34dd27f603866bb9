package app.di2;

import com.amplitude.android.Amplitude;
import com.pellafen.RMShareActivity;
import com.pellafen.PellaFenActivity;

/**
 * kind 0 injects an RMShareActivity and kind 1 a PellaFenActivity. Any other value runs the delegate
 * setup on the target instead.
 */
public final class ActivityInjector implements h.b_2 {
    public final int kind;
    public final f.m target;

    public ActivityInjector(f.m androidxCompatActivity, int kind) {
        this.kind = kind;
        this.target = androidxCompatActivity;
    }

    /**
     * Acts on the target given to the constructor; the activityHost argument is not read.
     */
    @Override
    public final void a(f.m activityHost) {
        switch (this.kind) {
            case 0:
                RMShareActivity activity = (RMShareActivity) this.target;
                // The injected flag makes injection run at most once per activity, even if this
                // callback fires again.
                if (!activity.injected) {
                    activity.injected = true;
                    ActivityComponentManager manager = (ActivityComponentManager) activity.a();
                    // The component manager must be an ActivityComponentBuilder, or these casts
                    // throw ClassCastException.
                    activity.amplitude = (Amplitude) ((ActivityComponentBuilder) manager).builder.amplitudeProvider.get();
                    return;
                }
                return;
            case 1:
                PellaFenActivity pellaFenActivity = (PellaFenActivity) this.target;
                if (!pellaFenActivity.injected) {
                    pellaFenActivity.injected = true;
                    PellaFenActivityComponentManager manager2 = (PellaFenActivityComponentManager) pellaFenActivity.a();
                    pellaFenActivity.amplitude = (Amplitude) ((ActivityComponentBuilder) manager2).builder.amplitudeProvider.get();
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 require the target to be an l.j_2, or the cast throws
                // ClassCastException.
                l.j_2 appCompatHost = (l.j_2) this.target;
                l.o_2 delegate = appCompatHost.getDelegate();
                delegate.c();
                appCompatHost.getSavedStateRegistry().a("androidx:appcompat");
                delegate.h();
                return;
        }
    }
}
