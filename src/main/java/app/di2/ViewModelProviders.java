/*
 * Holder of seven mutable provider fields that also serves as a session entry point and generated
 * component; it declares no methods and sets no fields itself.
 */
package app.di2;

import app.session.SessionEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

public final class ViewModelProviders implements SessionEntryPoint, GeneratedComponent {
    public Provider repositoryProvider;
    public Provider sessionProvider;
    public Provider networkProvider;
    public Provider cacheProvider;
    public Provider authProvider;
    public Provider dataStoreProvider;
    public Provider analyticsProvider;
}
