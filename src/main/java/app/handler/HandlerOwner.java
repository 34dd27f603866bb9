/*
 * Holds the lock that MessageCallback synchronizes on; the no-argument constructor makes a fresh
 * lock and registers a main-looper Handler whose callback points back to this owner.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class HandlerOwner {
    public static HandlerOwner INSTANCE = null;
    public Object lock;

    public HandlerOwner(Object lock) {
        this.lock = lock;
    }

    public HandlerOwner() {
        lock = new Object();

        new Handler(
                Looper.getMainLooper(),
                new MessageCallback(
                        this
                )
        );
    }
}
