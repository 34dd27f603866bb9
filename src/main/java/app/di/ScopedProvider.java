/*
 * Marker subtype of Provider that DoubleCheckProvider.of takes for caching.
 */
package app.di;

import dagger.internal.Provider;

public interface ScopedProvider extends Provider {
}
