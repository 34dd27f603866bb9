package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import app.animation.InterpolatorHolder;

/**
 * Runs its static block once, when the class is first initialised.
 */
public abstract class MainHandler {
    public static final int NONE = 0;

    static {
        // Loads the shared interpolator and creates the main-thread handler
        LinearInterpolator linearInterpolator = InterpolatorHolder.LINEAR_INTERPOLATOR;
        // Reading the holder field above makes InterpolatorHolder initialise before this Handler
        // is built.
        new Handler(Looper.getMainLooper(), new MainHandlerFactory());
    }
}
