package app.work.scheduling;

import app.grocery.WorkSpecHelper;

import androidx.work.q_2;
import androidx.work.r_2;

import java.util.HashMap;

/**
 * Holds the scheduler, executor and clock together with a map of pending works. The map starts
 * empty for each tracker.
 */
public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler scheduler;
    public final WorkSpecHelper executor;
    public final r_2 clock;
    public final HashMap pendingWorks;

    static {
        TAG = q_2.f("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final Scheduler scheduler, final WorkSpecHelper executor, final r_2 clock) {
        super();
        this.scheduler = scheduler;
        this.executor = executor;
        this.clock = clock;
        this.pendingWorks = new HashMap();
    }
}
