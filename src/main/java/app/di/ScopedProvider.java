package app.di;

import app.inject.ValueProvider;

/**
 * Marker type for providers that DoubleCheckProvider.of wraps to cache a single instance.
 */
public interface ScopedProvider extends ValueProvider {
}
