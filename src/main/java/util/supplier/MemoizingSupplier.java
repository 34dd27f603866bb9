/*
 * Lazy wrapper that calls the delegate's get once a call succeeds and returns the cached result
 * after that, using double-checked locking on the volatile initialized flag. Only the delegate is
 * serialized. value and initialized are transient, so a deserialized copy starts uncomputed and
 * calls the delegate again.
 */
package util.supplier;

import com.google.common.base.Supplier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {

    private static final long serialVersionUID = 0L;

    public final Supplier delegate;

    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs on
    // volatile read of "initialized".
    public transient Object value;
    public transient Object lock = new Object();

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // The lock is transient, so it has to be recreated after deserialization
        lock = new Object();
    }

    @Override
    public final Object get() {
        // Example: two threads both see false here. One takes the lock, computes and sets the
        // flag; the other then sees true inside the lock and returns value from the last line.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // If delegate.get throws, initialized stays false and the next call tries
                    // again.
                    Object newValue = delegate.get();
                    // value must be written before the volatile write of initialized. A reader
                    // that sees true then also sees this value, which would not hold if the two
                    // lines were swapped.
                    value = newValue;
                    initialized = true;
                    return newValue;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Before the first successful get, the delegate itself is printed; after it, the cached
        // value is printed.
        Object value = this.initialized ? ("<supplier that returned " + this.value + ">") : this.delegate;

        return new StringBuilder("Suppliers.memoize(").append(value).append(")").toString();
    }
}
