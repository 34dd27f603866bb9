/*
 * Lazy wrapper that calls its delegate once a call succeeds and then replaces the delegate field
 * with INITIALIZED_SENTINEL. The volatile delegate field therefore also serves as the computed
 * flag, and this object no longer holds the original delegate. Reads check for the sentinel
 * without locking, and the lock is taken only until the first successful computation.
 */
package util.supplier;

import com.google.common.base.Supplier;

public final class SentinelMemoizingSupplier
        implements Supplier
{

    public volatile Supplier delegate;

    public Object value;
    public final Object lock;

    public SentinelMemoizingSupplier(Supplier delegate)
    {
        this.lock = new Object();
        this.delegate = delegate;
    }

    // Stored in "delegate" once the value has been computed; only compared by identity, its get()
    // is never called.
    public static final Supplier INITIALIZED_SENTINEL = () -> {
        throw new IllegalStateException();
    };

    @Override
    public final Object get()
    {
        // The volatile field is read once into a local, so the unlocked check uses a single
        // snapshot.
        Supplier delegate = this.delegate;

        if (delegate != INITIALIZED_SENTINEL)
        {
            synchronized (lock)
            {
                // The check is repeated under the lock. A thread that waited while another
                // computed finds the sentinel and falls through to return value.
                if (this.delegate != INITIALIZED_SENTINEL)
                {
                    // If delegate.get throws, the field keeps the delegate and the next call
                    // retries.
                    Object value = this.delegate.get();

                    // value is stored before the volatile write of the sentinel, so a thread that
                    // later reads the sentinel also sees the stored value.
                    this.value = value;
                    this.delegate = INITIALIZED_SENTINEL;

                    return value;
                }
            }
        }
        return (value);
    }

    @Override
    public final String toString()
    {
        Object delegate = this.delegate;
        return new StringBuilder("Suppliers.memoize(")
                .append(delegate == INITIALIZED_SENTINEL ?
                        "<supplier that returned " + value + ">"
                        :
                        delegate
                )
                .append(")")
                .toString();

    }

}
