/*
 * Caches the result of a ScopedProvider. of() wraps the provider and seeds instance with the
 * UNINITIALIZED sentinel. get() reads the volatile instance without a lock and only takes the lock
 * while the sentinel is still there. The first stored result is returned from then on, and the
 * delegate reference is dropped.
 */
package app.di;

import dagger.internal.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public static Provider of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheckProvider) {
            return scopedProvider;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = scopedProvider;
        return provider;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // Double-checked locking: the delegate is called once and its result cached.
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A delegate that re-entered get() on this thread may already have stored a
                    // value; anything other than the same object by identity is rejected as a
                    // cycle.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once instance holds a real value, no path reads delegate again, so clearing
                    // it releases the wrapped provider.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
