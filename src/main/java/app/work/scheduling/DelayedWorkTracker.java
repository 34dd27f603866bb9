/*
 * Groups a WorkManager Scheduler, a RunnableScheduler and a Clock with an initially empty HashMap
 * of pending work, all set in the constructor. The logging tag gets WorkManager's prefix once, in
 * the static initializer.
 */
package app.work.scheduling;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler scheduler;
    public final RunnableScheduler executor;
    public final Clock clock;
    public final HashMap pendingWorks;

    static {
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final Scheduler scheduler, final RunnableScheduler executor, final Clock clock) {
        super();
        this.scheduler = scheduler;
        this.executor = executor;
        this.clock = clock;
        this.pendingWorks = new HashMap();
    }
}
