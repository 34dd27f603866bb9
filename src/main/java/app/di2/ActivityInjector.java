package app.di2;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.amplitude.android.Amplitude;
import com.pellafen.RMShareActivity;
import com.pellafen.PellaFenActivity;

/**
 * kind 0 injects an RMShareActivity and kind 1 a PellaFenActivity. Any other value runs the delegate
 * setup on the target instead (AppCompatActivity's own context listener).
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity target;

    public ActivityInjector(ComponentActivity androidxCompatActivity, int kind) {
        this.kind = kind;
        this.target = androidxCompatActivity;
    }

    /**
     * Acts on the target given to the constructor; the context argument is not read.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                RMShareActivity activity = (RMShareActivity) this.target;
                // The injected flag makes injection run at most once per activity, even if this
                // callback fires again.
                if (!activity.injected) {
                    activity.injected = true;
                    // The activity's component is a ViewModelKeys (the activity component), or this
                    // cast throws ClassCastException.
                    ViewModelKeys manager = (ViewModelKeys) activity.generatedComponent();
                    activity.amplitude = (Amplitude) manager.builder.amplitudeProvider.get();
                    return;
                }
                return;
            case 1:
                PellaFenActivity pellaFenActivity = (PellaFenActivity) this.target;
                if (!pellaFenActivity.injected) {
                    pellaFenActivity.injected = true;
                    ViewModelKeys manager2 = (ViewModelKeys) pellaFenActivity.generatedComponent();
                    pellaFenActivity.amplitude = (Amplitude) manager2.builder.amplitudeProvider.get();
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 require the target to be an AppCompatActivity, or the
                // cast throws ClassCastException.
                AppCompatActivity appCompatHost = (AppCompatActivity) this.target;
                AppCompatDelegate delegate = appCompatHost.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(appCompatHost.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
